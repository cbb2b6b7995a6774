/*
 * Immutable snapshot of the settings screen. It holds load progress, the two notification
 * switches, the list of disabled push types, busy flags for saving, logout and deletion, the
 * delete confirmation's visibility, password and password-error flag, and the last ApiError.
 * SettingsViewModel replaces it as a whole through copy$default, whose mask chooses for each field
 * whether the old value stays. equals and hashCode cover all twelve fields.
 */
package app.profile;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.dorrarix.app.core.network.ApiError;

public final class SettingsUiState {
    public final boolean deletePasswordError;
    public final String deletePassword;
    /**
     * The push types that have been switched off. SettingsViewModel filters "match_new" out of
     * every new list before storing it.
     */
    public final List disabledTypes;
    public final boolean emailNotifications;
    public final ApiError error;
    public final boolean isDeleting;
    public final boolean isLoading;
    public final boolean isLoggingOut;
    public final boolean isSaving;
    public final boolean loaded;
    public final boolean notificationsEnabled;
    public final boolean showDeleteConfirm;

    /**
     * Only disabledTypes and deletePassword are checked non-null. error may be null, and the list
     * is stored by reference.
     */
    public SettingsUiState(boolean isLoading, boolean loaded, boolean notificationsEnabled, boolean emailNotifications, List disabledTypes, boolean isSaving, boolean isLoggingOut, boolean isDeleting, boolean showDeleteConfirm, String deletePassword, boolean deletePasswordError, ApiError error) {
        Intrinsics.checkNotNullParameter(disabledTypes, "disabledTypes");
        Intrinsics.checkNotNullParameter(deletePassword, "deletePassword");
        this.isLoading = isLoading;
        this.loaded = loaded;
        this.notificationsEnabled = notificationsEnabled;
        this.emailNotifications = emailNotifications;
        this.disabledTypes = disabledTypes;
        this.isSaving = isSaving;
        this.isLoggingOut = isLoggingOut;
        this.isDeleting = isDeleting;
        this.showDeleteConfirm = showDeleteConfirm;
        this.deletePassword = deletePassword;
        this.deletePasswordError = deletePasswordError;
        this.error = error;
    }

    // Each set bit in mask keeps the value from state; isLoggingOut is always kept.
    public static SettingsUiState copy$default(SettingsUiState state, boolean isLoading, boolean loaded, boolean notificationsEnabled, boolean emailNotifications, ArrayList disabledTypes, boolean isSaving, boolean isDeleting, boolean showDeleteConfirm, String deletePassword, boolean deletePasswordError, ApiError error, int mask) {
        // Bits follow the parameter order: 1 isLoading, 2 loaded, 4 notificationsEnabled, 8
        // emailNotifications, 16 disabledTypes, 32 isSaving, 128 isDeleting, 256
        // showDeleteConfirm, 512 deletePassword, 1024 deletePasswordError and 2048 error. Bit 64
        // would be isLoggingOut, which has no argument here.
        List types = disabledTypes;
        // For example, 2303 is 2048 + 255, so only bits 256, 512 and 1024 are clear. Only
        // showDeleteConfirm, deletePassword and deletePasswordError then take the arguments.
        boolean copiedIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean copiedLoaded = (mask & 2) != 0 ? state.loaded : loaded;
        boolean copiedNotificationsEnabled = (mask & 4) != 0 ? state.notificationsEnabled : notificationsEnabled;
        boolean copiedEmailNotifications = (mask & 8) != 0 ? state.emailNotifications : emailNotifications;
        if ((mask & 16) != 0) {
            types = state.disabledTypes;
        }
        boolean copiedIsSaving = (mask & 32) != 0 ? state.isSaving : isSaving;
        // Because there is no isLoggingOut parameter, bit 64 is ignored and this flag cannot be
        // changed through copy$default.
        boolean copiedIsLoggingOut = state.isLoggingOut;
        boolean copiedIsDeleting = (mask & 128) != 0 ? state.isDeleting : isDeleting;
        boolean copiedShowDeleteConfirm = (mask & 256) != 0 ? state.showDeleteConfirm : showDeleteConfirm;
        String copiedDeletePassword = (mask & 512) != 0 ? state.deletePassword : deletePassword;
        boolean copiedDeletePasswordError = (mask & 1024) != 0 ? state.deletePasswordError : deletePasswordError;
        ApiError copiedError = (mask & 2048) != 0 ? state.error : error;
        // These checks run after the substitutions, so null is allowed for a kept list or password
        // but not for a replaced one.
        Intrinsics.checkNotNullParameter(types, "disabledTypes");
        Intrinsics.checkNotNullParameter(copiedDeletePassword, "deletePassword");
        return new SettingsUiState(copiedIsLoading, copiedLoaded, copiedNotificationsEnabled, copiedEmailNotifications, types, copiedIsSaving, copiedIsLoggingOut, copiedIsDeleting, copiedShowDeleteConfirm, copiedDeletePassword, copiedDeletePasswordError, copiedError);
    }

    /**
     * Compares all twelve fields. disabledTypes is compared by list content, and error through
     * Intrinsics.areEqual, so two null errors are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) obj;
        if (this.isLoading != settingsUiState.isLoading) {
            return false;
        }
        if (this.loaded != settingsUiState.loaded) {
            return false;
        }
        if (this.notificationsEnabled != settingsUiState.notificationsEnabled) {
            return false;
        }
        if (this.emailNotifications != settingsUiState.emailNotifications) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledTypes, settingsUiState.disabledTypes)) {
            return false;
        }
        if (this.isSaving != settingsUiState.isSaving) {
            return false;
        }
        if (this.isLoggingOut != settingsUiState.isLoggingOut) {
            return false;
        }
        if (this.isDeleting != settingsUiState.isDeleting) {
            return false;
        }
        if (this.showDeleteConfirm != settingsUiState.showDeleteConfirm) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletePassword, settingsUiState.deletePassword)) {
            return false;
        }
        if (this.deletePasswordError != settingsUiState.deletePasswordError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, settingsUiState.error)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same base-31 fold in the order equals uses. A null error adds 0, and the other
     * fields need no null guard because of the constructor checks.
     */
    @Override
    public final int hashCode() {
        int result = ((((((((((Boolean.hashCode(this.isLoading) * 31 + Boolean.hashCode(this.loaded)) * 31 + Boolean.hashCode(this.notificationsEnabled)) * 31 + Boolean.hashCode(this.emailNotifications)) * 31 + this.disabledTypes.hashCode()) * 31 + Boolean.hashCode(this.isSaving)) * 31 + Boolean.hashCode(this.isLoggingOut)) * 31 + Boolean.hashCode(this.isDeleting)) * 31 + Boolean.hashCode(this.showDeleteConfirm)) * 31 + this.deletePassword.hashCode()) * 31 + Boolean.hashCode(this.deletePasswordError)) * 31;
        ApiError error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    /**
     * Prints every field, deletePassword included.
     */
    @Override
    public final String toString() {
        return "SettingsUiState(isLoading=" + this.isLoading + ", loaded=" + this.loaded + ", notificationsEnabled=" + this.notificationsEnabled + ", emailNotifications=" + this.emailNotifications + ", disabledTypes=" + this.disabledTypes + ", isSaving=" + this.isSaving + ", isLoggingOut=" + this.isLoggingOut + ", isDeleting=" + this.isDeleting + ", showDeleteConfirm=" + this.showDeleteConfirm + ", deletePassword=" + this.deletePassword + ", deletePasswordError=" + this.deletePasswordError + ", error=" + this.error + ")";
    }
}
