/*
 * Backs the profile screen: one ProfileUiState flow holds the loaded user, the editable personal
 * and shelter fields, their validation errors and busy flags, while a buffered channel carries
 * one-off messages. Construction starts the user fetch and the page refresh at once. Field changes
 * apply only in editing mode, which startEditing enters and updateUser leaves by default, and
 * saveProfile validates a snapshot before launching the save. Shelter data is layered on by
 * loadShelter, which leaves the fields alone while the user is editing.
 */
package app.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryImpl
import app.auth.session.AuthRepository
import app.breeds.BreedRepository
import app.breeds.CityRepository
import app.feed.FeedFilters
import app.feed.PurchaseType
import app.feed.SelectedMatchHolder
import app.feed.SpeciesFilter
import app.helpers.AppUtils
import app.shelters.repository.ShelterRepository
import app.util.InputFormatter
import app.validation.RegisterValidation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import notifications.NotificationsRepository
import ru.dorrarix.app.core.network.models.UserDto

/**
 * notificationsRepository is used only to read its unread flow, while the internal repositories
 * are read by extension functions in this package such as uploadAvatar.
 */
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

    /**
     * Read-only view for the UI; writes go through mutableState.
     */
    val uiState: StateFlow<ProfileUiState> = mutableState.asStateFlow()
    val notifications = notificationsRepository.unreadFlow

    /**
     * Buffered, so send rarely suspends; receiveAsFlow hands each message to a single collector,
     * so a message taken by one collector is not seen by another.
     */
    internal val events = Channel<MessageWrapper>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * The profile and the option lists load concurrently and can finish in either order.
     */
    init {
        // Both jobs belong to viewModelScope and are cancelled when the view model is cleared.
        viewModelScope.launch { fetchUser() }
        viewModelScope.launch { refreshPage() }
    }

    /**
     * Called with a loaded user. A missing shelter wipes every shelter and donation field;
     * otherwise the id and kind from the user are set at once and the full record is fetched.
     */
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
        // Set before the network call so the id and kind stay right even when getMyShelter fails
        // and the next line returns, leaving the other shelter fields as they were.
        mutableState.update { it.copy(shelterId = shelterId, shelterKind = user.shelter?.kind) }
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
        // The donation lookup uses the id from the user, not from the fetched shelter; a failure
        // is ignored and the fields keep their values.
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
     * Copies a server user into the form. isEditing defaults to false, so a plain call leaves
     * editing mode and clears the saving and upload flags and the error. The avatar falls back to
     * the shelter's: with avatarUrl null and shelter.avatarUrl "a.png" the state gets "a.png". A
     * user without a shelter keeps the previous shelterId and shelterKind rather than clearing
     * them.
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

    fun onAvatarPicked(contentType: String, bytes: ByteArray) {
        // No isAvatarUploading check is made here, unlike deleteAvatar.
        viewModelScope.launch { uploadAvatar(contentType, bytes) }
    }

    /** A repeated call while logging out starts nothing. */
    fun logout() {
        if (!mutableState.value.isLoggingOut) viewModelScope.launch { startLoading() }
    }

    // Editing (ActionReference kinds 5-7 hold the same bodies). The phone is shown normalised.
    fun startEditing() {
        // The stored phone is reformatted on entering edit mode, so the field shows the same
        // format that onPhoneChange produces.
        mutableState.update { it.copy(phone = InputFormatter.formatPhone(it.phone), isEditing = true) }
    }

    /**
     * Outside editing mode nothing happens. With an organisation the names may be left empty; an age
     * is required once the seeker has one. Any error is shown and nothing is sent; otherwise the
     * snapshot read here is saved.
     */
    fun saveProfile() {
        val state = mutableState.value
        if (!state.isEditing) return
        // A null or blank shelterId counts as no organisation, which makes both names required.
        val hasShelter = !state.shelterId.isNullOrBlank()
        val lastNameError = if (hasShelter) RegisterValidation.checkOptionalName(state.lastName) else RegisterValidation.checkName(state.lastName)
        val firstNameError = if (hasShelter) RegisterValidation.checkOptionalName(state.firstName) else RegisterValidation.checkName(state.firstName)
        val patronymicError = RegisterValidation.checkOptionalName(state.patronymic)
        // Required only when a saved age exists or something was typed, so a seeker with no saved
        // age and a blank input gets checkAge("", false).
        val ageRequired = state.isSeeker && (state.user?.ageYears != null || state.ageYearsInput.isNotBlank())
        val ageError = if (state.isSeeker) RegisterValidation.checkAge(state.ageYearsInput, ageRequired) else null
        val phoneError = RegisterValidation.checkPhone(state.phone)
        if (lastNameError == null && firstNameError == null && patronymicError == null && ageError == null && phoneError == null) {
            viewModelScope.launch { saveEditedProfile(state) }
        } else {
            // All five errors are written together, so a field that now passes has its old error
            // replaced by null.
            mutableState.update {
                it.copy(lastNameError = lastNameError, firstNameError = firstNameError, patronymicError = patronymicError,
                    ageYearsError = ageError, phoneError = phoneError)
            }
        }
    }

    /** The quiz's suggested filters (species cat/dog, else all; breed; price range) become the feed's, segment BUY. */
    fun applyQuizFilters() {
        // Returns silently when there is no user, no quiz or no suggested filters.
        val filters = mutableState.value.user?.seekerQuiz?.suggestedFilters ?: return
        // Locale.ROOT keeps the lowercasing the same on every device locale: "Cat" maps to CAT,
        // while null or any other value such as "bird" gives ALL.
        val species = when (filters.species?.lowercase(Locale.ROOT)) {
            "cat" -> SpeciesFilter.CAT
            "dog" -> SpeciesFilter.DOG
            else -> SpeciesFilter.ALL
        }
        val price = AppUtils.createIntRange(filters.priceMin, filters.priceMax)
        // Written to the shared store's selection rather than to this screen's state; a blank
        // breed is passed as null.
        feedFiltersStore.selection.value =
            FeedFilters(PurchaseType.BUY, species, filters.breed?.takeIf { it.isNotBlank() }, price.first, price.second, 24)
        viewModelScope.launch { showMessage() }
    }

    // Field changes (A0/t_2 kinds 3-21 hold the same bodies): ignored outside editing mode; a
    // personal field's change clears its error.
    private fun edit(change: (ProfileUiState) -> ProfileUiState) {
        // Every field handler goes through here, so outside editing mode a change is dropped, not
        // queued.
        if (mutableState.value.isEditing) mutableState.update(change)
    }

    fun onLastNameChange(value: String) = edit { it.copy(lastName = value, lastNameError = null) }
    fun onFirstNameChange(value: String) = edit { it.copy(firstName = value, firstNameError = null) }
    fun onPatronymicChange(value: String) = edit { it.copy(patronymic = value, patronymicError = null) }
    fun onAgeYearsChange(value: String) = edit { it.copy(ageYearsInput = InputFormatter.sanitizeAge(value), ageYearsError = null) }
    fun onCityChange(value: String) = edit { it.copy(cityInput = value) }
    fun onPhoneChange(value: String) = edit { it.copy(phone = InputFormatter.formatPhone(value), phoneError = null) }
    /**
     * Length caps truncate without an error, so a 130-character name keeps its first 120
     * characters.
     */
    fun onShelterNameChange(value: String) = edit { it.copy(shelterName = value.take(120)) }
    fun onShelterAddressChange(value: String) = edit { it.copy(shelterAddress = value.take(200)) }
    fun onShelterCityChange(value: String) = edit { it.copy(shelterCity = value) }
    /**
     * Unlike the personal phone, the shelter phone has no error field to clear.
     */
    fun onShelterPhoneChange(value: String) = edit { it.copy(shelterPhone = InputFormatter.formatPhone(value)) }
    fun onShelterShortDescriptionChange(value: String) = edit { it.copy(shelterShortDescription = value.take(160)) }
    fun onShelterFullDescriptionChange(value: String) = edit { it.copy(shelterFullDescription = value.take(1500)) }
    fun onDonationUrlChange(value: String) = edit { it.copy(donationUrl = value) }
    fun onDonationNoteChange(value: String) = edit { it.copy(donationNote = value) }

    /** Digits only, at most seven, clamped to 1 000 000 ("2500000" is kept as "1000000"). */
    fun onShelterAveragePriceRubChange(value: String) = edit {
        // Non-digits are dropped before the cap: "12a34" becomes "1234", and an input with no
        // digits becomes "", which reads as 0 and is kept empty.
        val digits = value.filter { c -> c.isDigit() }.take(7)
        // With seven digits at most the value fits an Int, so toIntOrNull returns null only for an
        // empty string.
        it.copy(shelterAveragePriceRub = if ((digits.toIntOrNull() ?: 0) > 1000000) "1000000" else digits)
    }
}
