/*
 * Reads and writes the org home state through the view model's mutableState. It marks loading,
 * fires three requests on the caller's scope and merges what comes back in one update. A failed
 * request leaves its fields at their previous values.
 */
package app.meltara

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.BillingProductDto

/**
 * Loads the org home: the organisation, its dashboard for the state's period and the paid
 * products, in parallel. Verification: verified → READY; verification already paid for → PENDING;
 * otherwise MISSING.
 */
class LoadDashboard(private val viewModel: MeltaRaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState
        // Mask 4094 keeps every field but the first and the last: isLoading becomes true and the
        // error slot is cleared.
        state.update { MeltaRaUiState.`copy$default`(it, true, null, it.status, false, it.period, null, null, null, null, null, null, false, null, 4094) }
        val period = state.value.period
        val shelter = scope.async { viewModel.sheltersRepository.getMyShelter() }
        val dashboard = scope.async { viewModel.sheltersRepository.getMyShelterDashboard(period.apiValue) }
        val products = scope.async { viewModel.billingRepository.fetchBillingProducts() }
        val shelterResult = shelter.await()
        val dashboardResult = dashboard.await()
        // A failed product fetch gives an empty list and is never reported as the error.
        val productList = products.await().getOrDefault(emptyList()).filterIsInstance<BillingProductDto>()
        val org = shelterResult.getOrNull()
        val data = dashboardResult.getOrNull()
        val error = (shelterResult.exceptionOrNull() ?: dashboardResult.exceptionOrNull())?.let { it as? ApiError ?: ApiError.Unknown.INSTANCE }
        // For example, an unverified organisation whose dashboard shows verification paid is
        // pending; with both requests failed it is missing.
        val status = when {
            org?.verified == true -> VerificationStatus.READY
            data?.paidServices?.verification == true -> VerificationStatus.PENDING_VERIFICATION
            else -> VerificationStatus.MISSING
        }
        state.update {
            // isBreeder is false when the organisation is null; the verification product is the
            // first with code verification, or null.
            MeltaRaUiState(
                false, org ?: it.shelter, status, org?.kind.equals("breeder", ignoreCase = true), it.period,
                data?.summary ?: it.summary, data?.topPets ?: it.topPets, data?.recentMatches ?: it.recentMatches,
                data?.paidServices ?: it.paidServices, productList.firstOrNull { p -> p.code == "verification" },
                productList, false, error,
            )
        }
    }
}
