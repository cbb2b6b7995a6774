/*
 * Deletes the user's avatar through the auth repository and reports the outcome as a snackbar
 * event. The state is flagged isAvatarUploading before the call. On success, any returned user is
 * stored and a success message is sent. On failure, the flag is cleared and the error is mapped to
 * a snackbar.
 */
package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ProfileViewModel.loadUserProfile() {
    mutableState.update {
        it.copy(
            isAvatarUploading = true
        )
    }

    val result = authRepository.deleteAvatar()
    result.onSuccess {
        if (it != null) updateUser(it)
        events.send(MessageWrapper(SnackbarPayload(R.string.profile_load_success, null)))
    }

    result.onFailure { error ->
        mutableState.update {
            it.copy(
                isAvatarUploading = false
            )
        }
        // A failure that is not an ApiError reaches the mapper as null.
        events.send(MessageWrapper(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
    }
}

/** Removes the avatar (ActionReference kind 4, deleteAvatar); Java launches it as a suspend block. */
class LoadUserProfile(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUserProfile()
}
