package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.session.SessionEvent
import app.auth.session.SessionManager
import app.breeds.BreedRepository
import app.feed2.FeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.core.network.ApiError

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val feedRepository: FeedRepository,
    private val feedFiltersStore: HomeFeedFiltersStore,
    private val breedsRepository: BreedRepository,
    private val feedPhotoPrefetcher: FeedPhotoPrefetcher,
    private val sessionManager: SessionManager
) : ViewModel() {

    // Id of the pet currently on top of the feed, used to track its photo prefetch.
    private var lastTopPetId: String? = null

    private val _state = MutableStateFlow(
        FeedUiState(
            emptyList(), true, false, false, null, FeedFilters(), emptyList(), emptyList(),
            false, null, true, 1, false, false
        )
    )
    val state: StateFlow<FeedUiState> = _state.asStateFlow()

    /**
     * Buffered so session events can be sent without waiting for a collector; each event reaches
     * one collector only.
     */
    private val _events = Channel<FeedEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Observers start before the first load, so a pending filter override is picked up by
     * whichever runs first.
     */
    init {
        viewModelScope.launch { observeFilterBreeds() }
        viewModelScope.launch { observeFeedFilterOverrides() }
        viewModelScope.launch { observeSession() }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { loadFeed(reset = true) }
    }

    suspend fun loadFeed(reset: Boolean) {
        if (reset) {
            // Consumed before reading filters so this request already uses them; clearing the
            // store stops the override from applying twice.
            val pending = feedFiltersStore.pendingFilters.value
            feedFiltersStore.pendingFilters.value = null
            if (pending != null) {
                _state.update { it.copy(filters = pending) }
            }
        }
        // Captured once so the request and the empty-check use the same filters.
        val filters = state.value.filters
        if (reset) {
            _state.update {
                // A non-empty feed shows the refresh indicator instead of the full loading state.
                if (it.pets.isNotEmpty()) {
                    it.copy(isRefreshing = true, error = null, isFilteredEmpty = false)
                } else {
                    it.copy(isLoading = true, error = null, isFilteredEmpty = false)
                }
            }
        } else {
            _state.update {
                it.copy(isLoading = it.pets.isEmpty(), error = if (reset) null else it.error)
            }
        }
        if (reset) {
            loadPage(filters)
        } else {
            loadNextPage(filters)
        }
    }

    fun applyFilters(filters: FeedFilters) {
        _state.update { it.copy(filters = filters, showFilters = false) }
        refresh()
    }

    fun dismissMatchPrompt() {
        _state.update { it.copy(matchPrompt = null) }
    }

    suspend fun prefetchIfNeeded() {
        val snapshot = state.value
        // Loads the next page once three or fewer pets remain, more exist, and no load is running.
        if (snapshot.pets.size <= 3 && snapshot.hasMore && !snapshot.isLoading) {
            loadFeed(reset = false)
        }
    }

    fun removePet(petId: String) {
        _state.update {
            val remaining = it.pets.filter { pet -> pet.id != petId }
            it.copy(
                pets = remaining,
                isFilteredEmpty = remaining.isEmpty() && it.filters.hasActiveFilters()
            )
        }
        // Removing the first pet changes the top pet, so photo readiness is recomputed.
        prefetchFeedPhotos()
    }

    // currentPage holds the page to request next, so it is 2 after the first page.
    private suspend fun loadPage(filters: FeedFilters) {
        // A reset always asks for page 1, then sets currentPage to 2.
        feedRepository.getSwipeFeed(filters.toRequest(), page = 1, limit = FEED_LIMIT)
            .onSuccess { response ->
                val hiddenIds = feedRepository.hiddenPetsStore.hiddenIds.value
                val pets = response.pets.filter { it.id !in hiddenIds }
                _state.update {
                    it.copy(
                        pets = pets,
                        isLoading = false,
                        isRefreshing = false,
                        error = null,
                        hasMore = response.hasMore,
                        currentPage = 2,
                        isFilteredEmpty = pets.isEmpty() && filters.hasActiveFilters()
                    )
                }
                prefetchFeedPhotos()
            }.onFailure { error ->
                _state.update {
                    // Failure clears the feed and sets hasMore to false, so paging stops until a
                    // refresh.
                    it.copy(
                        pets = emptyList(),
                        isLoading = false,
                        isRefreshing = false,
                        error = error as? ApiError,
                        hasMore = false,
                        currentPage = 1,
                        isFilteredEmpty = false
                    )
                }
            }
    }

    private suspend fun loadNextPage(filters: FeedFilters) {
        // Read before the request; the next page is computed from this captured value.
        val page = state.value.currentPage
        feedRepository.getSwipeFeed(filters.toRequest(), page = page, limit = FEED_LIMIT)
            .onSuccess { response ->
                val hiddenIds = feedRepository.hiddenPetsStore.hiddenIds.value
                _state.update { current ->
                    // Skip hidden pets and pets already in the feed.
                    val newPets = response.pets.filter { pet ->
                        pet.id !in hiddenIds && current.pets.none { it.id == pet.id }
                    }
                    current.copy(
                        pets = current.pets + newPets,
                        isLoading = false,
                        isRefreshing = false,
                        error = null,
                        hasMore = response.hasMore,
                        currentPage = page + 1,
                        isFilteredEmpty = false
                    )
                }
                prefetchFeedPhotos()
            }
            .onFailure { error ->
                _state.update {
                    // Keeps pets, page and hasMore, so the next call retries the same page.
                    it.copy(
                        isLoading = false,
                        isRefreshing = false,
                        error = error as? ApiError
                    )
                }
            }
    }

    fun openFilters() {
        _state.update { it.copy(showFilters = true) }
    }

    fun selectListingType(type: ListingType) {
        val filters = state.value.filters
        // Same type is a no-op; no refresh is triggered.
        if (filters.listingType == type) {
            return
        }
        val updated = filters.copy(listingType = type)
        // Gift listings have no price range.
        applyFilters(if (type == ListingType.GIFT) updated.copy(minPrice = null, maxPrice = null) else updated)
    }

    private suspend fun observeFeedFilterOverrides() {
        feedFiltersStore.pendingFilters.collect { override ->
            if (override != null) {
                feedFiltersStore.pendingFilters.value = null
                // A new override also drops any open match prompt.
                _state.update { it.copy(filters = override, matchPrompt = null) }
                refresh()
            }
        }
    }

    private suspend fun observeSession() {
        sessionManager.sessionChanges.collect { event ->
            when (event) {
                SessionEvent.RequireLogin -> {
                    _state.update { it.copy(pets = emptyList(), error = null) }
                    // Both events clear the feed; only the isUserInitiated flag differs.
                    _events.send(FeedEvent.SessionInvalidated(isUserInitiated = false))
                }
                SessionEvent.ExplicitLogout -> {
                    _state.update { it.copy(pets = emptyList(), error = null) }
                    _events.send(FeedEvent.SessionInvalidated(isUserInitiated = true))
                }
                else -> Unit
            }
        }
    }

    private suspend fun observeFilterBreeds() {
        _state
            .map { it.filters.listingType }
            .distinctUntilChanged()
            .collectLatest { listingType ->
                _state.update { it.copy(petTypeBreeds = emptyList()) }
                breedsRepository.getBreeds(listingType).onSuccess { breeds ->
                    _state.update { it.copy(petTypeBreeds = breeds) }
                }
            }
    }

    // Prefetches feed photos and tracks whether the top pet's photo is ready.
    private fun prefetchFeedPhotos() {
        val pets = state.value.pets
        val topPetId = pets.firstOrNull()?.id
        // An empty feed has no photo to wait for, so it counts as ready.
        if (topPetId == null) {
            lastTopPetId = null
            _state.update { it.copy(isTopPhotoReady = true) }
            feedPhotoPrefetcher.prefetchFeed(emptyList()) {}
            return
        }
        // Readiness resets only when the top pet changes, so repeat prefetches keep it ready.
        if (lastTopPetId != topPetId) {
            lastTopPetId = topPetId
            _state.update { it.copy(isTopPhotoReady = false) }
        }
        feedPhotoPrefetcher.prefetchFeed(pets) {
            // A late callback for a pet no longer on top is ignored.
            if (lastTopPetId == topPetId) {
                _state.update { it.copy(isTopPhotoReady = true) }
            }
        }
    }

    sealed class FeedEvent {
        data class SessionInvalidated(val isUserInitiated: Boolean) : FeedEvent()
    }

    companion object {
        private const val FEED_LIMIT = 20
    }
}
