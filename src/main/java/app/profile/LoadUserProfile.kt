package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ProfileViewModel.loadUserProfile() {
    // The flag is set before the request so the refresh shows while it runs.
    mutableState.update {
        it.copy(
            isProfileRefreshing = true
        )
    }

    val result = authRepository.getCurrentUser()
    result.onSuccess {
        updateUser(it)
        events.send(MessageWrapper(SnackbarPayload(R.string.profile_load_success)))
    }

    // Only failure clears the flag here.
    result.onFailure { error ->
        mutableState.update {
            it.copy(
                isProfileRefreshing = false
            )
        }
        // Errors that are not ApiError reach the mapper as null.
        events.send(MessageWrapper(ApiErrorMapper.toUiMessage(error as? ApiError)))
    }
}
