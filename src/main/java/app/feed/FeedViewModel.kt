/*
 * Holds the swipe feed's screen state in one MutableStateFlow of FeedUiState, which helper actions
 * can also write. Loads start either from refresh, which cancels the previous load and requests
 * page 1, or from prefetchIfNeeded, which appends the next page once three or fewer pets remain.
 * Filter changes from the screen or from the shared selection holder restart the load. Like and
 * dislike remove the top pet, may raise a match prompt, and send failures as snackbar commands.
 * Photo prefetch runs again after every load and every removal.
 */
package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.session.AuthRepository
import app.auth.session.AuthStatus
import app.breeds.BreedRepository
import app.feed2.FeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto

@HiltViewModel
class FeedViewModel @Inject constructor(
    val feedRepository: FeedRepository,
    private val feedFiltersStore: SelectedMatchHolder,
    val breedsRepository: BreedRepository,
    private val feedPhotoPrefetcher: FeedPrefetcher,
    private val sessionManager: AuthRepository
) : ViewModel() {

    // Id of the pet currently on top of the feed, used to track its photo prefetch.
    private var lastTopPetId: String? = null

    /**
     * The feed starts empty, on the GIFT segment with all species; the refresh at the end of init
     * fills it.
     */
    private val _state = MutableStateFlow(
        FeedUiState(
            emptyList(), true, false, false, null, FeedFilters(PurchaseType.GIFT, SpeciesFilter.ALL, null, null, null, 127), emptyList(), emptyList(),
            false, null, true, 1, false, false
        )
    )
    val state: StateFlow<FeedUiState> = _state.asStateFlow()

    // Declared before init, whose coroutines may reach them at once (Main.immediate).
    /** The writable state, for the Java callers (PetRemovalAction, RefreshStateAction, ViewModelAction). */
    @JvmField val stateFlow: MutableStateFlow<FeedUiState> = _state

    // Snackbar and open-chat commands for the screen; each reaches one collector.
    private val _effects = Channel<FeedCommand>(Channel.BUFFERED)
    /**
     * The channel is buffered, so send returns without waiting for a collector until the buffer
     * fills. Commands sent while the screen is not collecting wait in the channel.
     */
    val effects = _effects.receiveAsFlow()

    /**
     * This channel carries SessionInvalidated from observeSession to the screen.
     */
    private val _events = Channel<FeedEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * The observers start before the first refresh. If a pending selection is picked up here, its
     * own refresh is cancelled by the one below, which then loads with the filters already in
     * state.
     */
    init {
        viewModelScope.launch { observeFilterBreeds() }
        viewModelScope.launch { observeFeedFilterOverrides() }
        viewModelScope.launch { observeSession() }
        viewModelScope.launch { SubscribeStateAction(this@FeedViewModel).run() }
        refresh()
    }

    // The running reload, cancelled by the next: an older answer must not replace a newer filter's.
    private var refreshJob: Job? = null

    /**
     * Cancellation is cooperative, so the old load stops at its next suspension point, normally
     * the network call, before it can write state.
     */
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { loadFeed(reset = true) }
    }

    /**
     * With reset, the pending selection is read and cleared before anything else, so
     * observeFeedFilterOverrides cannot apply the same override a second time. With pets on screen
     * the list stays visible behind isRefreshing; an empty screen shows isLoading instead.
     */
    suspend fun loadFeed(reset: Boolean) {
        if (reset) {
            val pending = feedFiltersStore.selection.value
            feedFiltersStore.selection.value = null
            if (pending != null) {
                _state.update { it.copy(filters = pending) }
            }
        }
        // The filters are read after any override has been applied, so the request always uses the
        // newest filters.
        val filters = state.value.filters
        if (reset) {
            _state.update {
                if (it.pets.isNotEmpty()) {
                    it.copy(isRefreshing = true, error = null, emptyByFilters = false)
                } else {
                    it.copy(isLoading = true, error = null, emptyByFilters = false)
                }
            }
        } else {
            _state.update {
                // Here reset is always false, so the error is kept. For example, with 2 pets
                // shown, isLoading stays false and the next page loads without a full-screen
                // spinner.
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

    fun dismissMatch() {
        _state.update { it.copy(matchPrompt = null) }
    }

    suspend fun prefetchIfNeeded() {
        val snapshot = state.value
        // For example, with 3 pets, hasMore true and no load running, the next page is requested.
        // The load runs inline in the caller's coroutine, so act waits for it.
        if (snapshot.pets.size <= 3 && snapshot.hasMore && !snapshot.isLoading) {
            loadFeed(reset = false)
        }
    }

    /**
     * emptyByFilters becomes true only when this removal empties the list while filters are
     * active.
     */
    fun removePet(petId: String) {
        _state.update {
            val remaining = it.pets.filter { pet -> pet.id != petId }
            it.copy(
                pets = remaining,
                emptyByFilters = remaining.isEmpty() && it.filters.hasActiveFilters()
            )
        }
        prefetchFeedPhotos()
    }

    // currentPage holds the page to request next, so it is 2 after the first page.
    private suspend fun loadPage(filters: FeedFilters) {
        // Only page 1 is requested here. Hidden ids are read when the response arrives, so pets
        // hidden during the request are still filtered out.
        feedRepository.getSwipeFeed(filters.toRequest(), page = 1, limit = FEED_LIMIT)
            .onSuccess { response ->
                val hiddenIds = feedRepository.hiddenPetIdsFlow.value
                val pets = response.items.filter { it.id !in hiddenIds }
                _state.update {
                    it.copy(
                        pets = pets,
                        isLoading = false,
                        isRefreshing = false,
                        error = null,
                        hasMore = response.hasMore,
                        page = 2,
                        emptyByFilters = pets.isEmpty() && filters.hasActiveFilters()
                    )
                }
                prefetchFeedPhotos()
            }.onFailure { error ->
                _state.update {
                    // After a failure the list is cleared and hasMore is false, so
                    // prefetchIfNeeded will not page on. Any error that is not an ApiError is
                    // stored as null.
                    it.copy(
                        pets = emptyList(),
                        isLoading = false,
                        isRefreshing = false,
                        error = error as? ApiError,
                        hasMore = false,
                        page = 1,
                        emptyByFilters = false
                    )
                }
            }
    }

    private suspend fun loadNextPage(filters: FeedFilters) {
        // The page number is read before the request. On success it becomes page + 1: for example,
        // a request for page 2 leaves page at 3.
        val page = state.value.page
        feedRepository.getSwipeFeed(filters.toRequest(), page = page, limit = FEED_LIMIT)
            .onSuccess { response ->
                val hiddenIds = feedRepository.hiddenPetIdsFlow.value
                // New items are filtered against the list inside update, so pets removed or added
                // during the request are taken into account.
                _state.update { current ->
                    // Skip hidden pets and pets already in the feed.
                    val newPets = response.items.filter { pet ->
                        pet.id !in hiddenIds && current.pets.none { it.id == pet.id }
                    }
                    current.copy(
                        pets = current.pets + newPets,
                        isLoading = false,
                        isRefreshing = false,
                        error = null,
                        hasMore = response.hasMore,
                        page = page + 1,
                        emptyByFilters = false
                    )
                }
                prefetchFeedPhotos()
            }
            .onFailure { error ->
                _state.update {
                    // After a failure, pets, page and hasMore are kept, so a later
                    // prefetchIfNeeded asks for the same page again.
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

    fun setFeedType(type: PurchaseType) {
        val filters = state.value.filters
        // Choosing the current segment again does nothing and starts no reload.
        if (filters.segment == type) {
            return
        }
        val updated = filters.copy(segment = type)
        // Gift listings have no price range.
        applyFilters(if (type == PurchaseType.GIFT) updated.copy(priceMin = null, priceMax = null) else updated)
    }

    private suspend fun observeFeedFilterOverrides() {
        feedFiltersStore.selection.collect { override ->
            if (override != null) {
                // Setting the selection back to null stops the override from being applied again.
                // That null then arrives here as a new value and is skipped.
                feedFiltersStore.selection.value = null
                _state.update { it.copy(filters = override, matchPrompt = null) }
                refresh()
            }
        }
    }

    /**
     * drop(1) skips the first status delivered, so only later changes to UNAUTHORIZED clear the
     * feed.
     */
    private suspend fun observeSession() {
        // The session store has one state for both a 401 and a log-out, so the event cannot tell them apart.
        sessionManager.authState.drop(1).collect { status ->
            if (status == AuthStatus.UNAUTHORIZED) {
                _state.update { it.copy(pets = emptyList(), error = null) }
                _events.send(FeedEvent.SessionInvalidated(isUserInitiated = false))
            }
        }
    }

    private suspend fun observeFilterBreeds() {
        RefreshStateAction(this).run()
    }

    // Prefetches feed photos and tracks whether the top pet's photo is ready.
    private fun prefetchFeedPhotos() {
        // If the list is empty, readiness is set true at once and the prefetcher is called with an
        // empty list.
        val pets = state.value.pets
        val topPetId = pets.firstOrNull()?.id
        if (topPetId == null) {
            lastTopPetId = null
            _state.update { it.copy(isTopPetImagesReady = true) }
            feedPhotoPrefetcher.prefetchFeed(emptyList()) {}
            return
        }
        // Readiness drops to false only when the top pet changes. Prefetching again for the same
        // top pet leaves it as it is.
        if (lastTopPetId != topPetId) {
            lastTopPetId = topPetId
            _state.update { it.copy(isTopPetImagesReady = false) }
        }
        // The callback checks the top pet again before marking it ready. For example, if A is on
        // top, A's prefetch starts, then A is removed and B moves up, A's later callback finds B
        // and changes nothing.
        feedPhotoPrefetcher.prefetchFeed(pets) {
            if (lastTopPetId == topPetId) {
                _state.update { it.copy(isTopPetImagesReady = true) }
            }
        }
    }

    /** After pets left the feed (PetRemovalAction): the top pet may have changed, so its photo readiness is recomputed. */
    fun selectFirstPet() = prefetchFeedPhotos()

    /**
     * This is another entry point to the same cancel-and-reload as refresh.
     */
    fun launchRefresh() = refresh()

    fun closeFilters() {
        _state.update { it.copy(showFilters = false) }
    }

    /** Back to the unfiltered feed of the current segment. */
    fun resetFilters() {
        // The current segment is kept and everything else goes back to its defaults.
        applyFilters(FeedFilters(state.value.filters.segment, SpeciesFilter.ALL, null, null, null, 126))
    }

    // Feed variants of LikePetAction / DislikePetAction: app.flow2.ViewModelAction sets isActing for
    // the top pet (a second tap while one runs starts nothing) and launches these.
    fun likeAction(pet: PetDto): suspend CoroutineScope.() -> Unit = act(pet) {
        // On success the pet leaves the feed first. A match prompt appears only when the returned
        // matchId is neither null nor blank.
        feedRepository.likePet(pet.id).onSuccess { result ->
            removePet(pet.id)
            val matchId = result.matchId
            if (matchId != null && matchId.isNotBlank()) {
                _state.update { it.copy(matchPrompt = MatchPrompt(pet.name, matchId)) }
            }
        }
    }

    /**
     * A dislike only removes the pet on success, and it never raises a match prompt.
     */
    fun dislikeAction(pet: PetDto): suspend CoroutineScope.() -> Unit =
        act(pet) { feedRepository.dislikePet(pet.id).onSuccess { removePet(pet.id) } }

    /**
     * The steps are ordered. A failure is first sent as a snackbar, with non-API errors mapped
     * from null. isActing is then cleared even on failure, so the next tap can start.
     * prefetchIfNeeded runs last, so it counts the list after the removal.
     */
    private fun act(pet: PetDto, block: suspend (PetDto) -> Result<*>): suspend CoroutineScope.() -> Unit = {
        block(pet).onFailure { error ->
            _effects.send(MessageCommand(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
        _state.update { it.copy(isActing = false) }
        prefetchIfNeeded()
    }

    /**
     * SessionInvalidated is the only event the screen receives on this channel.
     */
    sealed class FeedEvent {
        data class SessionInvalidated(val isUserInitiated: Boolean) : FeedEvent()
    }

    companion object {
        /**
         * This is the number of items asked for in each feed request, on the first page and on
         * every later one.
         */
        private const val FEED_LIMIT = 20
    }
}
