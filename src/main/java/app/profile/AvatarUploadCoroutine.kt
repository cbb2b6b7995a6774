/*
 * Uploads a picked avatar for ProfileViewModel and reports the outcome as a one-off event, and the
 * class lets Java code start the same work as a suspend block. The upload flag is raised first and
 * lowered on both paths: on success through updateUser, on failure directly.
 */
package app.profile

import app.api.SnackbarPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ProfileViewModel.uploadAvatar(contentType: String, fileBytes: ByteArray) {
    // Raised before the request so that deleteAvatar's isAvatarUploading check sees the upload as
    // running.
    mutableState.update { it.copy(isAvatarUploading = true) }
    authRepository.uploadAvatar(contentType, fileBytes)
        .onSuccess { updated ->
            updateUser(updated)
            events.send(MessageWrapper(SnackbarPayload(R.string.profile_avatar_uploaded, null)))
        }
        .onFailure { e ->
            mutableState.update { it.copy(isAvatarUploading = false) }
            events.send(MessageWrapper(ApiErrorMapper.toSnackbarPayload(e as? ApiError)))
        }
}

/** Java launches it as a suspend block (the picked avatar's MIME type and bytes). */
class AvatarUploadCoroutine(private val viewModel: ProfileViewModel, private val contentType: String, private val bytes: ByteArray) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadAvatar(contentType, bytes)
}
