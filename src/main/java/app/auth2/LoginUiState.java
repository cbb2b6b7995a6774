/*
 * Immutable snapshot of the login form: email and password text, a nullable validation error for
 * each, and a loading flag. copy builds the next snapshot from the current one by a field mask,
 * and equals and hashCode use all five fields, so the state flow in LoginViewModel only emits real
 * changes.
 */
package app.auth2;

import app.validation.EmailError;
import app.validation.PasswordError;

public final class LoginUiState {
    public final String email;
    public final EmailError emailError;
    public final boolean isLoading;
    public final String password;
    public final PasswordError passwordError;

    /**
     * The parameter order is email, password, emailError, passwordError, isLoading. Email and
     * password must be non-null and throw before assignment if not; both errors may be null.
     */
    public LoginUiState(String email, String password, EmailError errors, PasswordError passwordError, boolean isLoading) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
        this.emailError = errors;
        this.passwordError = passwordError;
        this.isLoading = isLoading;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static LoginUiState copy(LoginUiState state, String email, String password, EmailError emailError, PasswordError passwordError, boolean isLoading, int mask) {
        String newEmail = (mask & 1) != 0 ? state.email : email;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        EmailError newEmailError = (mask & 4) != 0 ? state.emailError : emailError;
        PasswordError newPasswordError = (mask & 8) != 0 ? state.passwordError : passwordError;
        boolean newIsLoading = (mask & 0x10) != 0 ? state.isLoading : isLoading;
        return new LoginUiState(newEmail, newPassword, newEmailError, newPasswordError, newIsLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut comes first, then fields are checked in order, returning false at
        // the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, loginUiState.email)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.password, loginUiState.password)) {
            return false;
        }
        // Error values are compared by reference, not with equals.
        if (this.emailError != loginUiState.emailError) {
            return false;
        }
        if (this.passwordError != loginUiState.passwordError) {
            return false;
        }
        // The last field's comparison is the result once every earlier field matched.
        return this.isLoading == loginUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Fields fold as ((((email*31+password)*31+emailErr)*31+passwordErr)*31+loading), and each
        // null error adds 0.
        int textHash = (this.email.hashCode() * 31 + this.password.hashCode()) * 31;
        EmailError errors = this.emailError;
        int errorHash = (textHash + (errors == null ? 0 : errors.hashCode())) * 31;
        PasswordError passwordError = this.passwordError;
        return Boolean.hashCode(this.isLoading) + ((errorHash + (passwordError != null ? passwordError.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "LoginUiState(email=" + this.email + ", password=" + this.password + ", emailError=" + this.emailError + ", passwordError=" + this.passwordError + ", isLoading=" + this.isLoading + ")";
    }
}
