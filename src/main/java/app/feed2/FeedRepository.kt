package app.feed2

import app.api.ApiService
import app.feed.FeedQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.CreateReportRequest
import ru.dorrarix.app.core.network.models.LikeResultDto
import ru.dorrarix.app.core.network.models.PetDto

/**
 * Wraps each ApiService call in a Result: a response with success false is turned into a failure
 * through ErrorMapper.fromErrorBody, and any thrown Exception is turned into a failure through
 * errorMapper.toApiError, so callers never see a raw exception. The hidden-id set lives only in
 * this instance and links likePet and dislikePet to getSwipeFeed.
 */
class FeedRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper,
) {
    // Ids of pets already liked or disliked; they are left out of the swipe feed.
    private val hiddenPetIds = MutableStateFlow(emptySet<String>())
    /**
     * Read-only view of the hidden ids, so observers see each id as soon as a like or dislike
     * succeeds.
     */
    val hiddenPetIdsFlow = hiddenPetIds.asStateFlow()

    /**
     * Hidden pets are removed on the client after the page arrives, so a page can hold fewer than
     * limit items, or none at all.
     */
    suspend fun getSwipeFeed(
        query: FeedQuery,
        page: Int,
        limit: Int,
    ): Result<SwipeFeedResult> =
        try {
            val response =
                apiService.getSwipeFeed(
                    query.segment,
                    query.species,
                    query.breed,
                    query.ageMin,
                    query.ageMax,
                    query.sex,
                    query.priceMin,
                    query.priceMax,
                    page,
                    limit,
                )
            if (response.success) {
                // The set is read once, so a like that finishes while this loop runs only affects
                // later pages.
                val hiddenIds = hiddenPetIds.value
                val allItems = response.data.orEmpty()
                val filteredItems = ArrayList<PetDto>()
                for (pet in allItems) {
                    if (!hiddenIds.contains(pet.id)) {
                        filteredItems.add(pet)
                    }
                }
                // When the server sends no meta, the filtered count decides. For example, if 3 of
                // 5 items are hidden, hasMore is true. If all 5 are hidden, hasMore is false.
                val hasMore = response.meta?.hasMore ?: filteredItems.isNotEmpty()
                Result.success(SwipeFeedResult(items = filteredItems, hasMore = hasMore))
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions end up here as failures rather than propagating.
            Result.failure(errorMapper.toApiError(e))
        }

    suspend fun getPet(id: String): Result<PetDto> =
        try {
            val response = apiService.getPet(id)
            val pet = response.data
            // A success flag with null data is still treated as a failure and mapped from the
            // error body.
            if (response.success && pet != null) {
                Result.success(pet)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }

    suspend fun likePet(petId: String): Result<LikeResultDto> =
        try {
            val response = apiService.likePet(petId)
            if (response.success) {
                // The id is added only after the server confirms, and adding an id already in the
                // set changes nothing.
                hiddenPetIds.update { it + petId }
                // A success with no data still succeeds, carrying a default LikeResultDto.
                Result.success(response.data ?: LikeResultDto())
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }

    suspend fun dislikePet(petId: String): Result<Unit> =
        try {
            val response = apiService.dislikePet(petId)
            if (response.success) {
                // A dislike hides the pet from the swipe feed just as a like does.
                hiddenPetIds.update { it + petId }
                Result.success(Unit)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }

    suspend fun reportPet(targetId: String, reason: String): Result<Unit> =
        try {
            // The "pet" string marks the kind of target the report refers to.
            val response =
                apiService.createReport(
                    CreateReportRequest(
                        "pet",
                        targetId,
                        reason,
                    ),
                )
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }

    suspend fun reportShelter(targetId: String, reason: String): Result<Unit> =
        try {
            // Same request as reportPet, but with the target kind set to "shelter".
            val response =
                apiService.createReport(
                    CreateReportRequest(
                        "shelter",
                        targetId,
                        reason,
                    ),
                )
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
}
