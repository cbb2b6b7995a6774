package app.feed

import app.api.SnackbarPayload
import ru.dorrarix.app.core.network.models.PetDto

/**
 * A one-shot command of the feed and pet-details screens: a snackbar message (MessageCommand,
 * MessageEvent) or opening a match's chat (OpenChatCommand, OpenChatEvent). The tree names it
 * ChatCommand too.
 */
interface FeedCommand

/** Kotlin's named copy of the Java FeedUiState (which has only copy$default). */
fun FeedUiState.copy(
    pets: List<PetDto> = this.pets,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    isActing: Boolean = this.isActing,
    error: ru.dorrarix.app.core.network.ApiError? = this.error,
    filters: FeedFilters = this.filters,
    dogBreeds: List<String> = this.dogBreeds,
    catBreeds: List<String> = this.catBreeds,
    showFilters: Boolean = this.showFilters,
    matchPrompt: MatchPrompt? = this.matchPrompt,
    hasMore: Boolean = this.hasMore,
    page: Int = this.page,
    emptyByFilters: Boolean = this.emptyByFilters,
    isTopPetImagesReady: Boolean = this.isTopPetImagesReady,
): FeedUiState = FeedUiState(
    pets, isLoading, isRefreshing, isActing, error, filters, dogBreeds, catBreeds, showFilters, matchPrompt, hasMore,
    page, emptyByFilters, isTopPetImagesReady,
)

/** Kotlin's named copy of the Java FeedFilters (which has only copy$default). */
fun FeedFilters.copy(
    segment: PurchaseType = this.segment,
    species: SpeciesFilter = this.species,
    breed: String? = this.breed,
    age: AgeFilter = this.age,
    sex: SexFilter = this.sex,
    priceMin: Int? = this.priceMin,
    priceMax: Int? = this.priceMax,
): FeedFilters = FeedFilters(segment, species, breed, age, sex, priceMin, priceMax)

/** Kotlin's named copy of the Java PetDetailsUiState (whose copy takes a keep-mask). */
fun PetDetailsUiState.copy(
    pet: PetDto? = this.pet,
    isLoading: Boolean = this.isLoading,
    error: ru.dorrarix.app.core.network.ApiError? = this.error,
    showReport: Boolean = this.showReport,
    reportReason: String = this.reportReason,
    isReporting: Boolean = this.isReporting,
    matchPrompt: MatchPrompt? = this.matchPrompt,
    currentUserId: String? = this.currentUserId,
): PetDetailsUiState = PetDetailsUiState(pet, isLoading, error, showReport, reportReason, isReporting, matchPrompt, currentUserId)


