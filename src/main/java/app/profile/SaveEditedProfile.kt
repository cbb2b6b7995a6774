/*
 * Saves an edited profile snapshot in up to three steps: user fields first, then the shelter when
 * the snapshot has a shelter id, then donation details for rescue shelters. A failure in the user
 * or shelter step maps the error to a snackbar and returns early, so each later step runs only
 * after the earlier ones succeed. Blank text fields are trimmed and sent as null. The final state
 * copies the server's shelter back into the form fields before a success snackbar is sent.
 */
package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper
import app.util.InputFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.UpdateDonationRequest
import ru.dorrarix.app.core.network.models.UpdateShelterRequest
import ru.dorrarix.app.core.network.models.UpdateUserRequest

internal suspend fun ProfileViewModel.saveEditedProfile(edit: ProfileUiState) {
    mutableState.update {
        it.copy(
            isSaving = true
        )
    }

    // Age and city are sent only for seekers and go as null otherwise. A phone whose formatted
    // form is two characters or shorter is sent as null.
    val userResult = authRepository.updateUser(
        UpdateUserRequest(
            firstName = edit.firstName.trim().takeIf { it.isNotBlank() },
            lastName = edit.lastName.trim().takeIf { it.isNotBlank() },
            patronymic = edit.patronymic.trim().takeIf { it.isNotBlank() },
            ageYears = if (edit.isSeeker) InputFormatter.sanitizeAge(edit.ageYearsInput).toIntOrNull() else null,
            city = if (edit.isSeeker) citiesRepository.findCity(edit.cityInput) else null,
            phone = InputFormatter.formatPhone(edit.phone).takeIf { it.length > 2 }
        )
    )

    userResult.onFailure { error ->
        mutableState.update {
            it.copy(
                isSaving = false
            )
        }
        events.send(MessageWrapper(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        // onFailure is inline, so this return leaves saveEditedProfile and not only the lambda.
        return
    }

    val updatedUser = userResult.getOrNull() ?: return
    val editedShelterId = edit.shelterId
    // Without a shelter id, only the user is saved, and editing ends here.
    if (editedShelterId.isNullOrBlank()) {
        updateUser(updatedUser, isEditing = false)
        events.send(MessageWrapper(SnackbarPayload(R.string.profile_updated, null)))
        return
    }

    // The shelter city is resolved through findCity on every save. The average price is parsed
    // only for breeders, so " 1500 " becomes 1500 and "abc" becomes null.
    val shelterResult = sheltersRepository.updateShelter(
        editedShelterId,
        UpdateShelterRequest(
            name = edit.shelterName.trim().takeIf { it.isNotBlank() },
            address = edit.shelterAddress.trim().takeIf { it.isNotBlank() },
            city = citiesRepository.findCity(edit.shelterCity),
            phone = InputFormatter.formatPhone(edit.shelterPhone).takeIf { it.length > 2 },
            shortDescription = edit.shelterShortDescription.trim().takeIf { it.isNotBlank() },
            fullDescription = edit.shelterFullDescription.trim().takeIf { it.isNotBlank() },
            speciesScope = edit.shelterSpeciesScope.trim().takeIf { it.isNotBlank() },
            breeds = edit.shelterBreeds as List<String>,
            averagePriceRub = if (edit.shelterKind == "breeder") {
                edit.shelterAveragePriceRub.trim().toIntOrNull()
            } else {
                null
            }
        )
    )

    // If the shelter save fails, the already saved user is stored but the form stays in editing
    // mode.
    shelterResult.onFailure { error ->
        updateUser(updatedUser, isEditing = true)
        events.send(MessageWrapper(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        return
    }

    // Failure has already returned above, so getOrThrow here only yields the shelter.
    val updatedShelter = shelterResult.getOrThrow()
    // A failed donation request is not reported; only a success writes the donation fields into
    // state.
    if (edit.shelterKind == "rescue") {
        sheltersRepository.updateShelterDonation(
            editedShelterId,
            UpdateDonationRequest(
                donationUrl = edit.donationUrl.trim().takeIf { it.isNotBlank() },
                donationNote = edit.donationNote.trim().takeIf { it.isNotBlank() }
            )
        ).onSuccess { donation ->
            mutableState.update {
                it.copy(
                    donationUrl = donation.donationUrl.orEmpty(),
                    donationNote = donation.donationNote.orEmpty()
                )
            }
        }
    }
    updateUser(updatedUser, isEditing = false)
    // Form fields are refilled from the server's shelter, with nulls turned into empty strings:
    // for example, averagePriceRub 1500 becomes "1500" and null becomes "".
    mutableState.update {
        it.copy(
            shelterId = updatedShelter.id,
            shelterName = updatedShelter.name.orEmpty(),
            shelterAddress = updatedShelter.address.orEmpty(),
            shelterCity = updatedShelter.city.orEmpty(),
            shelterPhone = updatedShelter.phone.orEmpty(),
            shelterShortDescription = updatedShelter.shortDescription.orEmpty(),
            shelterFullDescription = updatedShelter.fullDescription.orEmpty(),
            shelterSpeciesScope = updatedShelter.speciesScope.orEmpty(),
            shelterAveragePriceRub = updatedShelter.averagePriceRub?.toString().orEmpty(),
            shelterBreeds = updatedShelter.breeds
        )
    }
    events.send(MessageWrapper(SnackbarPayload(R.string.profile_updated, null)))
}

/** Java launches it as a suspend block with the state snapshot to save. */
class SaveEditedProfile(private val viewModel: ProfileViewModel, private val edit: ProfileUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveEditedProfile(edit)
}
