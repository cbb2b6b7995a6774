/*
 * Wraps the ApiService billing calls so that each one returns a Result instead of throwing. A
 * response marked unsuccessful becomes a failure built by ErrorMapper.fromErrorBody from the
 * response error. A caught exception becomes a failure from errorMapper.toApiError. The two list
 * fetches repeat this pattern inline, while order creation and payment share the private call
 * helper.
 */
package billing

import app.api.ApiService
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.BillingOrderDto
import ru.dorrarix.app.core.network.models.CreateBillingOrderRequest

class BillingRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper,
) {
    suspend fun fetchBillingOrders(): Result<List<Any>> {
        return try {
            val response = apiService.getBillingOrders()
            if (response.success == true) {
                // A successful response without data gives an empty list, not a failure.
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun fetchBillingProducts(): Result<List<Any>> {
        return try {
            val response = apiService.getBillingProducts()
            if (response.success == true) {
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    // area 10: the billing screen orders a product and asks to pay it (the answer says whether it is paid)
    suspend fun createOrder(productCode: String, petId: String?): Result<BillingOrderDto> = call { apiService.createBillingOrder(CreateBillingOrderRequest(productCode, petId)) }

    suspend fun payOrder(orderId: String): Result<BillingOrderDto> = call { apiService.payBillingOrder(orderId) }

    /**
     * The request is passed in as a suspend lambda so that both order calls share one response
     * check.
     */
    private suspend fun call(request: suspend () -> ru.dorrarix.app.core.network.models.ApiResponse<BillingOrderDto>): Result<BillingOrderDto> {
        return try {
            val response = request()
            val data = response.data
            // Unlike the list fetches, success without data is still a failure, because an order
            // must be returned. For example, success true with data null goes to fromErrorBody.
            if (response.success && data != null) {
                Result.success(data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }
}
