/*
 * Holds an immutable snapshot of a password reset form: two password texts, a password check
 * result, a mismatch flag and a loading flag. New snapshots come from copy$default, which takes
 * each property from its argument or, where the mask bit is set, from the old snapshot; equals,
 * hashCode and toString cover all five properties.
 */
package app.auth2;

public final class ResetPasswordUiState {

    public final java.lang.String password;
    public final java.lang.String confirmPassword;
    public final app.validation.PasswordError passwordError;
    public final boolean confirmPasswordError;
    public final boolean isLoading;

    public ResetPasswordUiState(
            final java.lang.String password,
            final java.lang.String confirmPassword,
            final app.validation.PasswordError passwordError,
            final boolean confirmPasswordError,
            final boolean isLoading) {
        super();
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.passwordError = passwordError;
        this.confirmPasswordError = confirmPasswordError;
        this.isLoading = isLoading;
    }

    /** A set bit in mask keeps the current value of the matching property instead of the argument. */
    public static ResetPasswordUiState copy$default(final ResetPasswordUiState state, final java.lang.String password, final java.lang.String confirmPassword, final app.validation.PasswordError passwordError, final boolean confirmPasswordError, final boolean isLoading, final int mask) {
        // Bits 1, 2, 4, 8 and 16 map to password, confirmPassword, passwordError,
        // confirmPasswordError and isLoading in constructor order; for example, mask 30 keeps
        // everything except password, which takes the argument, even a null one.
        java.lang.String newPassword = password;
        if ((mask & 1) != 0) {
            newPassword = state.password;
        }
        java.lang.String newConfirmPassword = confirmPassword;
        if ((mask & 2) != 0) {
            newConfirmPassword = state.confirmPassword;
        }
        app.validation.PasswordError newPasswordError = passwordError;
        if ((mask & 4) != 0) {
            newPasswordError = state.passwordError;
        }
        boolean newConfirmPasswordError = confirmPasswordError;
        if ((mask & 8) != 0) {
            newConfirmPasswordError = state.confirmPasswordError;
        }
        boolean newIsLoading = isLoading;
        if ((mask & 16) != 0) {
            newIsLoading = state.isLoading;
        }
        return new ResetPasswordUiState(newPassword, newConfirmPassword, newPasswordError, newConfirmPasswordError, newIsLoading);
    }

    @Override
    public int hashCode() {
        // The result works out to p*31^4 + c*31^3 + e*31^2 + f*31 + l, where p, c, e, f and l are
        // the five properties' hashes in constructor order, with a null confirmPassword or
        // passwordError counting as 0; password is hashed by a direct call, so a null password
        // throws NullPointerException.
        final app.validation.PasswordError passwordError = this.passwordError;
        int passwordErrorHash;
        if (passwordError == null) {
            passwordErrorHash = 0;
        }
        else {
            passwordErrorHash = passwordError.hashCode();
        }
        return java.lang.Boolean.hashCode(this.isLoading) + combine((combine(this.password.hashCode() * 31, 31, this.confirmPassword) + passwordErrorHash) * 31, 31, this.confirmPasswordError);
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        // passwordError is compared with ==, by reference, while the two strings use null-safe
        // equals; a StateFlow holding this state uses this method to skip equal updates.
        return this == o || (o instanceof ResetPasswordUiState && kotlin.jvm.internal.Intrinsics.areEqual(this.password, ((ResetPasswordUiState) o).password) && kotlin.jvm.internal.Intrinsics.areEqual(this.confirmPassword, ((ResetPasswordUiState) o).confirmPassword) && this.passwordError == ((ResetPasswordUiState) o).passwordError && this.confirmPasswordError == ((ResetPasswordUiState) o).confirmPasswordError && this.isLoading == ((ResetPasswordUiState) o).isLoading);
    }

    @Override
    public java.lang.String toString() {
        // The output includes both password texts exactly as entered.
        final StringBuilder sb = new java.lang.StringBuilder("ResetPasswordUiState(password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", passwordError=");
        sb.append(this.passwordError);
        sb.append(", confirmPasswordError=");
        sb.append(this.confirmPasswordError);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(")");
        return sb.toString();
    }

    /** One step of the hash: (acc + value's hash) * multiplier; a null value counts as 0. */
    private static int combine(int acc, int multiplier, Object value) {
        // Booleans arrive boxed, so confirmPasswordError contributes 1231 for true or 1237 for
        // false.
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }
}
