package app.profile

import app.api.SnackbarPayload
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * The success branch leaves isUploadingAvatar to updateUser to clear; only the failure branch
 * resets it here.
 */
internal suspend fun ProfileViewModel.uploadAvatar(fileName: String, fileBytes: ByteArray) {
    mutableState.update { it.copy(isUploadingAvatar = true) }
    authRepository.uploadAvatar(fileName, fileBytes)
        .onSuccess { updated ->
            updateUser(updated)
            events.send(ProfileMessage(SnackbarPayload(R.string.profile_avatar_uploaded, null)))
        }
        .onFailure { e ->
            mutableState.update { it.copy(isUploadingAvatar = false) }
            // Failures that are not ApiError reach the mapper as null.
            events.send(ProfileMessage(ApiErrorMapper.toUiText(e as? ApiError)))
        }
}
