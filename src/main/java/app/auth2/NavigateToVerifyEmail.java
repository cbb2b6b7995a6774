/*
 * Carries an email as a UiMessage; two instances are equal exactly when their emails are equal.
 */
package app.auth2;

public final class NavigateToVerifyEmail implements UiMessage {
    public final String email;

    public NavigateToVerifyEmail(String email) {
        // The email must be non-null, which lets hashCode call email.hashCode() without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToVerifyEmail)) {
                return false;
            }
            // areEqual falls back to String.equals, so comparison is case-sensitive.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, ((NavigateToVerifyEmail) obj).email)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToVerifyEmail(email=" + this.email + ")";
    }
}
