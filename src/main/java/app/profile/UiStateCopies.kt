package app.profile

import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.PublicUserDto

// Kotlin callers copy the Java state classes by name, as they would a data class.

fun SettingsUiState.copy(
    isLoading: Boolean = this.isLoading,
    loaded: Boolean = this.loaded,
    notificationsEnabled: Boolean = this.notificationsEnabled,
    emailNotifications: Boolean = this.emailNotifications,
    disabledTypes: List<String> = this.disabledTypes as List<String>,
    isSaving: Boolean = this.isSaving,
    isLoggingOut: Boolean = this.isLoggingOut,
    isDeleting: Boolean = this.isDeleting,
    showDeleteConfirm: Boolean = this.showDeleteConfirm,
    deletePassword: String = this.deletePassword,
    deletePasswordError: Boolean = this.deletePasswordError,
    error: ApiError? = this.error,
) = SettingsUiState(
    isLoading, loaded, notificationsEnabled, emailNotifications, disabledTypes, isSaving, isLoggingOut, isDeleting,
    showDeleteConfirm, deletePassword, deletePasswordError, error,
)

fun UserProfileUiState.copy(
    isLoading: Boolean = this.isLoading,
    user: PublicUserDto? = this.user,
    error: ApiError? = this.error,
) = UserProfileUiState(isLoading, user, error)
