/*
 * Wraps the shelter endpoints of ApiService so callers get Result values: listing shelters,
 * reading one shelter with its pets and donation details, sending a message to a shelter, and
 * reading or updating the user's own shelter, its donation settings and dashboard. Each method
 * makes exactly one ApiService call and branches on the response's success flag. The class keeps
 * no state between calls, so methods can be called in any order. Single-object methods also treat
 * a successful response with null data as a failure, while list methods turn null data into an
 * empty list.
 */
package app.shelters.repository

import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.SendMessageRequest
import ru.dorrarix.app.core.network.models.ShelterDashboardDto
import ru.dorrarix.app.core.network.models.ShelterDonationDto
import ru.dorrarix.app.core.network.models.ShelterDto
import ru.dorrarix.app.core.network.models.UpdateDonationRequest
import ru.dorrarix.app.core.network.models.UpdateShelterRequest
import app.api.ApiService

/**
 * Every call returns a Result: a non-success response goes through fromErrorBody and any thrown
 * Exception through toApiError, so callers never see an Exception from here.
 */
class ShelterRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper
) {
    suspend fun getShelters(
        role: String?,
        animal: String?,
        query: String?,
        minCapacity: Int?,
        maxCapacity: Int?,
        page: Int,
        size: Int
    ): Result<List<ShelterDto>> {
        return try {
            // Null fills the fourth ApiService parameter, between query and minCapacity, so no
            // caller value ever reaches it; the other arguments are forwarded unchanged, including
            // null filters.
            val response = apiService.getShelters(role, animal, query, null, minCapacity, maxCapacity, page, size)
            if (response.success) {
                // A successful response without data gives an empty list, so an empty page and a
                // missing body look the same to the caller.
                Result.success(response.data ?: emptyList())
            } else {
                // response.error may be null here; whatever fromErrorBody builds from it becomes
                // the failure.
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getShelter(id: String): Result<ShelterDto> {
        return try {
            val response = apiService.getShelter(id)
            // Both checks are required, so a response marked successful but carrying no data still
            // ends in the failure branch, with response.error passed on.
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getShelterPets(id: String, page: Int, size: Int): Result<List<PetDto>> {
        return try {
            // Null fills the second ApiService parameter; only id, page and size come from the
            // caller.
            val response = apiService.getShelterPets(id, null, page, size)
            if (response.success) {
                // As in getShelters, missing data on success becomes an empty list rather than a
                // failure.
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getShelterDonation(shelterId: String): Result<ShelterDonationDto> {
        return try {
            val response = apiService.getShelterDonation(shelterId)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    /** Sends a user's request (message) to the organisation. */
    suspend fun fetchDetail(shelterId: String, message: String): Result<Unit> {
        return try {
            // The message text is wrapped in a SendMessageRequest; only the success flag of the
            // reply is used and any returned data is dropped.
            val response = apiService.sendShelterRequest(shelterId, SendMessageRequest(message))
            if (response.success) {
                // Success carries Unit, so callers learn only that the server accepted the
                // message.
                Result.success(Unit)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getMyShelter(): Result<ShelterDto> {
        return try {
            // Unlike updateShelter and getMyShelterDashboard, no authToken is passed here; the
            // endpoint decides whose shelter is returned.
            val response = apiService.getMyShelter()
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun updateShelter(authToken: String, request: UpdateShelterRequest): Result<ShelterDto> {
        return try {
            // authToken is forwarded as given, with no check or formatting in this class.
            val response = apiService.updateShelter(authToken, request)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun updateShelterDonation(authToken: String, request: UpdateDonationRequest): Result<ShelterDonationDto> {
        return try {
            // The returned ShelterDonationDto is the server's updated version, not the request
            // echoed back.
            val response = apiService.updateShelterDonation(authToken, request)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getMyShelterDashboard(authToken: String): Result<ShelterDashboardDto> {
        return try {
            // The dashboard, like the other single-object reads, fails when data is null even if
            // success is true.
            val response = apiService.getMyShelterDashboard(authToken)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }
}
