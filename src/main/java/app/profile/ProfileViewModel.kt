package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryImpl
import app.auth.session.AuthRepository
import app.breeds.BreedRepository
import app.breeds.CityRepository
import app.feed.SelectedMatchHolder
import app.shelters.repository.ShelterRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notifications.NotificationsRepository
import ru.dorrarix.app.core.network.models.UserDto

class ProfileViewModel(
    internal val authRepository: AuthRepositoryImpl,
    internal val breedsRepository: BreedRepository,
    internal val citiesRepository: CityRepository,
    @JvmField internal val feedFiltersStore: SelectedMatchHolder,
    internal val sessionManager: AuthRepository,
    internal val sheltersRepository: ShelterRepository,
    notificationsRepository: NotificationsRepository
) : ViewModel() {

    // Initial state: still loading, nothing filled in yet
    @JvmField internal val mutableState = MutableStateFlow(ProfileUiState(
        true, null, null, "", "", "", "", "", emptyList<String>(), "", null, null,
        "", "", "", "", "", "", "", "", emptyList<String>(), emptyList<String>(), emptyList<String>(), "", "",
        null, null, null, null, null, false, false, false, false, null
    ))

    val uiState: StateFlow<ProfileUiState> = mutableState.asStateFlow()
    val notifications = notificationsRepository.unreadFlow

    /**
     * Buffered, so send rarely suspends the caller; receiveAsFlow hands each message to just one
     * collector.
     */
    internal val events = Channel<MessageWrapper>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * The profile and the option lists load concurrently and can finish in either order.
     */
    init {
        viewModelScope.launch { fetchUser() }
        viewModelScope.launch { refreshPage() }
    }

    suspend fun loadShelter(user: UserDto) {
        val shelterId = user.shelter?.id
        if (shelterId == null) {
            // The user has no shelter: clear all shelter and donation fields
            mutableState.update {
                it.copy(
                    shelterId = null,
                    shelterKind = null,
                    shelterName = "",
                    shelterAddress = "",
                    shelterCity = "",
                    shelterPhone = "",
                    shelterShortDescription = "",
                    shelterFullDescription = "",
                    shelterSpeciesScope = "",
                    shelterAveragePriceRub = "",
                    shelterBreeds = emptyList(),
                    donationUrl = "",
                    donationNote = ""
                )
            }
            return
        }
        // The id and kind are set before the fetch, so they survive even if the fetch below fails.
        mutableState.update { it.copy(shelterId = shelterId, shelterKind = user.shelter?.kind) }
        // A failed fetch returns quietly, leaving the other shelter fields as they were and
        // showing no error.
        val shelter = sheltersRepository.getMyShelter().getOrNull() ?: return
        // Unsaved edits are not overwritten
        if (!mutableState.value.isEditing) {
            mutableState.update {
                it.copy(
                    shelterId = shelter.id,
                    shelterKind = shelter.kind,
                    shelterName = shelter.name ?: "",
                    shelterAddress = shelter.address ?: "",
                    shelterCity = shelter.city ?: "",
                    shelterPhone = shelter.phone ?: "",
                    shelterShortDescription = shelter.shortDescription ?: "",
                    shelterFullDescription = shelter.fullDescription ?: "",
                    shelterSpeciesScope = shelter.speciesScope ?: "",
                    shelterAveragePriceRub = shelter.averagePriceRub?.toString() ?: "",
                    shelterBreeds = shelter.breeds
                )
            }
        }
        // Only rescue shelters have donation details
        if (shelter.kind != "rescue") return
        // A failed donation fetch is ignored. isEditing is checked again because editing may have
        // started while this request ran.
        sheltersRepository.getShelterDonation(shelterId).onSuccess { donation ->
            if (!mutableState.value.isEditing) {
                mutableState.update {
                    it.copy(
                        donationUrl = donation.donationUrl ?: "",
                        donationNote = donation.donationNote ?: ""
                    )
                }
            }
        }
    }

    /**
     * isEditing defaults to false, so callers leave edit mode unless they pass true. The avatar
     * falls back to the shelter's. Shelter id and kind keep their current values when the user has
     * no shelter, whereas loadShelter clears them.
     */
    fun updateUser(user: UserDto, isEditing: Boolean = false) {
        mutableState.update { state ->
            state.copy(
                isLoading = false,
                user = user,
                avatarUrl = user.avatarUrl ?: user.shelter?.avatarUrl,
                lastName = user.lastName ?: "",
                firstName = user.firstName ?: "",
                patronymic = user.patronymic ?: "",
                ageYearsInput = user.ageYears?.toString() ?: "",
                cityInput = user.city ?: "",
                phone = user.phone ?: "",
                shelterId = user.shelter?.id ?: state.shelterId,
                shelterKind = user.shelter?.kind ?: state.shelterKind,
                isEditing = isEditing,
                isSaving = false,
                isAvatarUploading = false,
                error = null
            )
        }
    }

    // Screen actions (ActionReference kinds 3, 4, 8 and CallbackDispatcher kind 0 hold the same bodies).
    fun retry() {
        viewModelScope.launch { fetchUser() }
    }

    /** Nothing starts while an avatar upload or removal runs. */
    fun deleteAvatar() {
        if (!mutableState.value.isAvatarUploading) viewModelScope.launch { loadUserProfile() }
    }

    fun onAvatarPicked(fileName: String, bytes: ByteArray) {
        viewModelScope.launch { uploadAvatar(fileName, bytes) }
    }

    /** A repeated call while logging out starts nothing. */
    fun logout() {
        if (!mutableState.value.isLoggingOut) viewModelScope.launch { startLoading() }
    }
}
