package app.profile

import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.startLoading() {
    // Set before refreshSession and not cleared in this function.
    mutableState.update {
        it.copy(
            isLogoutPending = true
        )
    }
    authRepository.refreshSession()
}
