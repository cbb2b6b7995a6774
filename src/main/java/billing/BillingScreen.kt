/*
 * Shows the paid products and the account's orders, and lets the user pay for one product at a
 * time. BillingViewModel keeps one MutableStateFlow that the screen collects. load fetches
 * products, then orders, and merges both in. pay creates an order, pays it, and always ends by
 * calling load so the orders list picks up the result. The paying field is both the guard inside
 * pay and what disables every pay button. messageRes stays until the next pay clears it, while
 * error is rewritten by each load.
 */
package billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.BillingOrderDto
import ru.dorrarix.app.core.network.models.BillingProductDto
import theme.ThemeDimens

/** Billing route state: the paid products, the account's orders, and the last answer to show. */
data class BillingUiState(
    val products: List<BillingProductDto> = emptyList(),
    val orders: List<BillingOrderDto> = emptyList(),
    val paying: String? = null,
    val messageRes: Int? = null,
    val error: ApiError? = null,
)

/** Lists products and orders; paying creates an order, asks to pay it and shows whether it came back paid. */
class BillingViewModel(private val billingRepository: BillingRepository) : ViewModel() {
    val state = MutableStateFlow(BillingUiState())

    init {
        // The first fetch starts at creation, so the lists stay empty until it returns.
        load()
    }

    fun load() {
        viewModelScope.launch {
            // The two fetches run one after the other in one coroutine, and a single update then
            // applies both.
            val products = billingRepository.fetchBillingProducts()
            val orders = billingRepository.fetchBillingOrders()
            state.update {
                it.copy(
                    products = products.getOrNull()?.filterIsInstance<BillingProductDto>() ?: it.products,
                    orders = orders.getOrNull()?.filterIsInstance<BillingOrderDto>() ?: it.orders,
                    error = (products.exceptionOrNull() ?: orders.exceptionOrNull()) as? ApiError,
                )
            }
        }
    }

    fun pay(product: BillingProductDto) {
        // A call made while a payment is in flight returns at once.
        if (state.value.paying != null) return
        // Marks the product as in flight and clears the last message and error before any network
        // work, so the buttons disable right away.
        state.update { it.copy(paying = product.code, messageRes = null, error = null) }
        viewModelScope.launch {
            // mapCatching chains the two calls: pay runs only with the id of the created order,
            // and getOrThrow turns a failed pay into a failure of the whole result.
            val result = billingRepository.createOrder(product.code, null).mapCatching { billingRepository.payOrder(it.id).getOrThrow() }
            val order = result.getOrNull()
            state.update {
                it.copy(
                    paying = null,
                    messageRes = if (order == null) null else if (order.status == "paid") R.string.billing_status_paid else R.string.billing_not_paid,
                    error = result.exceptionOrNull() as? ApiError,
                )
            }
            // Reloads after every attempt so the new order appears. This load also replaces error
            // with the outcome of its own fetches.
            load()
        }
    }
}

/** The Billing route: products with a pay button, then the orders with their status. */
@Composable
fun BillingScreen() {
    val viewModel: BillingViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(ThemeDimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingMedium)) {
        item { Text(stringResource(R.string.org_billing), style = MaterialTheme.typography.headlineSmall) }
        state.messageRes?.let { item { Text(stringResource(it)) } }
        state.error?.let { item { Text(stringResource(ApiErrorMapper.messageResId(it))) } }
        item { Text(stringResource(R.string.billing_products), style = MaterialTheme.typography.titleMedium) }
        // The "p-" and "o-" prefixes keep a product code and an order id with the same text from
        // clashing, because LazyColumn keys must be unique.
        items(state.products, key = { "p-" + it.code }) { product ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                // Divides kopecks by 100 before formatting, e.g. 49900 becomes 499.
                Text("${product.name ?: product.code} · ${AppHelpers.formatPriceRub(context, product.amountKopecks / 100)}", Modifier.weight(1f))
                // Every pay button is disabled while any payment is in flight, matching the guard
                // in pay.
                Button(onClick = { viewModel.pay(product) }, enabled = state.paying == null) { Text(stringResource(R.string.billing_pay)) }
            }
        }
        item { Text(stringResource(R.string.billing_orders), style = MaterialTheme.typography.titleMedium) }
        items(state.orders, key = { "o-" + it.id }) { order ->
            val product = state.products.firstOrNull { it.code == order.productCode }
            // Only "paid" is singled out; every other status reads as pending.
            val status = stringResource(if (order.status == "paid") R.string.billing_status_paid else R.string.billing_status_pending)
            Text("${product?.name ?: order.productCode}: $status")
        }
    }
}
