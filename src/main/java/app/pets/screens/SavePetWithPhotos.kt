/*
 * Submits the pet form by marking it as submitting, then reading each picked photo URI into bytes
 * through the content resolver. If neither kept nor new photos remain, it stops with a photos
 * field error and a snackbar. Otherwise it builds an update request when the form has a pet id, or
 * a create request if not, and passes it with the new media to the pets repository. Each
 * repository result clears the submitting flag and sends one event: updated, created, or an error
 * snackbar.
 */
package app.pets.screens

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import app.media.MediaFile
import kotlinx.coroutines.flow.update
import app.api.SnackbarPayload
import mime.mimeExtension
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.CreatePetRequest
import ru.dorrarix.app.core.network.models.UpdatePetRequest

suspend fun SavePetWithPhotos(
    viewModel: PetFormViewModel,
    form: PetFormUiState,
    appContext: ContentResolver,
    petType: String?,
    petIdParam: Int?
) {
    val formState = viewModel.mutableUiState
    val events = viewModel.messageChannel
    val stopSubmitting = { formState.update { s -> s.copy(isSubmitting = false) } }

    // Old field errors are cleared here, and each of the three outcomes below sets isSubmitting
    // back to false.
    formState.update { it.copy(isSubmitting = true, fieldErrors = PetFormFieldErrors()) }

    val mediaFiles = buildList {
        for (uriStr in form.photoUris) {
            val uri = Uri.parse(uriStr)
            val ct = appContext.getType(uri)
            // A URI is dropped without notice when its MIME type maps to no extension or its
            // stream is null or fails with IOException or SecurityException.
            val ext = mimeExtension(ct) ?: continue
            val bytes = try {
                appContext.openInputStream(uri)?.use { it.readBytes() }
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: continue
            // Files larger than 10 MiB are skipped
            if (bytes.size > 10 * 1024 * 1024) continue
            // The limit is 10,485,760 bytes, so a file of exactly that size is still added.
            add(MediaFile(ext, bytes))
        }
    }

    // This also fires when every picked photo was dropped above and no existing photos are kept.
    if (form.existingPhotos.isEmpty() && mediaFiles.isEmpty()) {
        formState.update { it.copy(isSubmitting = false, fieldErrors = it.fieldErrors.copy(photos = true)) }
        events.send(PayloadMessage(SnackbarPayload(R.string.pets_required_photos, null)))
        return
    }

    val isEditMode = form.hasPetId()

    val nameTrim = form.name.trim()
    val speciesVal = form.species
    val sexVal = form.sex
    val isBreedVal = form.isBreeder
    // For example, " 1500 " gives 1500, but "1 500" fails to parse and gives 0.
    val parsedPrice = if (isBreedVal) {
        form.priceRub.trim().toIntOrNull() ?: 0
    } else {
        0
    }
    // Blank descriptions are sent as null rather than as empty strings.
    val descVal = form.shortDescription.trim().takeIf { it.isNotBlank() }
    val fullDescriptionVal = form.fullDescription.trim().takeIf { it.isNotBlank() }

    val result = if (isEditMode) {
        val petId = form.petId!!
        val body = UpdatePetRequest(
            name = nameTrim,
            species = speciesVal,
            breed = petType,
            sex = sexVal,
            ageMonths = petIdParam,
            shortDescription = descVal,
            fullDescription = fullDescriptionVal,
            submitForModeration = true,
            priceRub = parsedPrice
        )
        // Only the String entries of removedMediaIds are sent for deletion.
        viewModel.petsRepository.updatePet(
            petId = petId,
            request = body,
            newMediaFiles = mediaFiles,
            deleteMediaIds = form.removedMediaIds.filterIsInstance<String>()
        )
    } else {
        val body = CreatePetRequest(
            name = nameTrim,
            species = speciesVal,
            breed = petType,
            sex = sexVal,
            ageMonths = petIdParam!!,
            shortDescription = descVal,
            fullDescription = fullDescriptionVal,
            submitForModeration = true,
            priceRub = parsedPrice
        )
        viewModel.petsRepository.createPet(body, mediaFiles)
    }

    result.fold(
        onSuccess = { _ ->
            if (isEditMode) {
                stopSubmitting()
                events.send(PetUpdated)
            } else {
                // The current user is refreshed before the flag clears and PetCreated is sent.
                viewModel.authRepository.refreshCurrentUser()
                stopSubmitting()
                events.send(PetCreated)
            }
        },
        onFailure = { e: Throwable ->
            stopSubmitting()
            events.send(PayloadMessage(ApiErrorMapper.toSnackbarPayload(e as? ApiError)))
        }
    )
}
