package billing

import api.ApiService
import ru.dorrarix.app.core.network.ErrorMapper

class BillingRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper,
) {
    suspend fun fetchBillingOrders(): Result<List<Any>> {
        return try {
            val response = apiService.getBillingOrders()
            // A null success flag counts as failure. A missing data list on success becomes an
            // empty list.
            if (response.success == true) {
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(errorMapper.mapApiError(response.error))
            }
        } catch (e: Exception) {
            // Exceptions from the request are also turned into a failure Result.
            Result.failure(errorMapper.mapError(e))
        }
    }

    suspend fun fetchBillingProducts(): Result<List<Any>> {
        return try {
            val response = apiService.getBillingProducts()
            if (response.success == true) {
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(errorMapper.mapApiError(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.mapError(e))
        }
    }
}
