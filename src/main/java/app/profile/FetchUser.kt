package app.profile

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun ProfileViewModel.fetchUser() {
    // Clears any earlier error so a retry starts clean.
    mutableState.update {
        it.copy(
            isProfileLoading = true,
            profileError = null
        )
    }

    val user = authRepository.fetchUser()
    if (user != null) {
        updateUser(user)
        loadShelter(user)
    } else {
        // A null user gives no cause, so it is reported as ApiError.Unknown.
        mutableState.update {
            it.copy(
                isProfileLoading = false,
                profileError = ApiError.Unknown
            )
        }
    }
}
