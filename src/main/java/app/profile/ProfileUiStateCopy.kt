package app.profile

import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.UserDto
import app.validation.AgeError
import app.validation.NameError
import app.validation.PhoneError

/** Named copy() of the Java ProfileUiState, as the profile coroutines call it. */
fun ProfileUiState.copy(
    isLoading: Boolean = this.isLoading,
    user: UserDto? = this.user,
    avatarUrl: String? = this.avatarUrl,
    lastName: String = this.lastName,
    firstName: String = this.firstName,
    patronymic: String = this.patronymic,
    ageYearsInput: String = this.ageYearsInput,
    cityInput: String = this.cityInput,
    cityNames: List<String> = this.cityNames as List<String>,
    phone: String = this.phone,
    shelterId: String? = this.shelterId,
    shelterKind: String? = this.shelterKind,
    shelterName: String = this.shelterName,
    shelterAddress: String = this.shelterAddress,
    shelterCity: String = this.shelterCity,
    shelterPhone: String = this.shelterPhone,
    shelterShortDescription: String = this.shelterShortDescription,
    shelterFullDescription: String = this.shelterFullDescription,
    shelterSpeciesScope: String = this.shelterSpeciesScope,
    shelterAveragePriceRub: String = this.shelterAveragePriceRub,
    shelterBreeds: List<String> = this.shelterBreeds as List<String>,
    dogBreeds: List<String> = this.dogBreeds as List<String>,
    catBreeds: List<String> = this.catBreeds as List<String>,
    donationUrl: String = this.donationUrl,
    donationNote: String = this.donationNote,
    lastNameError: NameError? = this.lastNameError,
    firstNameError: NameError? = this.firstNameError,
    patronymicError: NameError? = this.patronymicError,
    ageYearsError: AgeError? = this.ageYearsError,
    phoneError: PhoneError? = this.phoneError,
    isEditing: Boolean = this.isEditing,
    isSaving: Boolean = this.isSaving,
    isAvatarUploading: Boolean = this.isAvatarUploading,
    isLoggingOut: Boolean = this.isLoggingOut,
    error: ApiError? = this.error,
) = ProfileUiState(
    isLoading, user, avatarUrl, lastName, firstName, patronymic, ageYearsInput, cityInput, cityNames, phone, shelterId,
    shelterKind, shelterName, shelterAddress, shelterCity, shelterPhone, shelterShortDescription, shelterFullDescription,
    shelterSpeciesScope, shelterAveragePriceRub, shelterBreeds, dogBreeds, catBreeds, donationUrl, donationNote,
    lastNameError, firstNameError, patronymicError, ageYearsError, phoneError, isEditing, isSaving, isAvatarUploading,
    isLoggingOut, error,
)
