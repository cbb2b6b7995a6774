/*
 * Immutable snapshot of the forgot-password form: the entered email, its validation error (null
 * when there is none) and a loading flag. copy derives the next snapshot from the current one, and
 * equals and hashCode cover all three fields, so the view model's state flow can tell a real
 * change from a repeat.
 */
package app.auth2;

import app.validation.EmailError;

public final class ForgotPasswordUiState {
    public final String email;
    public final EmailError emailError;
    public final boolean isLoading;

    public ForgotPasswordUiState(String email, EmailError errors, boolean isLoading) {
        // Email must be non-null, and the check throws before any field is set; the error may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.emailError = errors;
        this.isLoading = isLoading;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static ForgotPasswordUiState copy(ForgotPasswordUiState state, String email, EmailError emailError, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            email = state.email;
        }
        EmailError newEmailError = (mask & 2) != 0 ? state.emailError : emailError;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        return new ForgotPasswordUiState(email, newEmailError, newIsLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ForgotPasswordUiState)) {
                return false;
            }
            ForgotPasswordUiState forgotPasswordUiState = (ForgotPasswordUiState) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, forgotPasswordUiState.email)) {
                return false;
            }
            // The error is compared by reference with !=, not with equals.
            if (this.emailError != forgotPasswordUiState.emailError) {
                return false;
            }
            if (this.isLoading != forgotPasswordUiState.isLoading) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int emailHash = this.email.hashCode() * 31;
        EmailError errors = this.emailError;
        // The hash is (emailHash*31 + errorHash)*31 + loadingHash, and a null error contributes 0.
        return Boolean.hashCode(this.isLoading) + ((emailHash + (errors == null ? 0 : errors.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ForgotPasswordUiState(email=" + this.email + ", emailError=" + this.emailError + ", isLoading=" + this.isLoading + ")";
    }
}
