/*
 * Immutable snapshot of the email-verification screen: the email (nullable), flags for verifying
 * and resending in progress, seconds left before a resend, whether a session exists, and whether
 * verification finished. copy derives the next snapshot through a field mask, and equals and
 * hashCode cover all six fields.
 */
package app.auth2;

public final class VerifyEmailUiState {
    public final String email;
    public final boolean hasSession;
    public final boolean isResending;
    public final boolean isVerifying;
    public final boolean verificationDone;
    public final int resendSecondsLeft;

    /**
     * Email is not null-checked, since the view model starts with a null email. The parameter
     * order is email, isVerifying, isResending, resendSecondsLeft, hasSession, verificationDone.
     */
    public VerifyEmailUiState(String email, boolean isVerifying, boolean isResending, int resendSecondsLeft, boolean hasSession, boolean verificationDone) {
        this.email = email;
        this.isVerifying = isVerifying;
        this.isResending = isResending;
        this.resendSecondsLeft = resendSecondsLeft;
        this.hasSession = hasSession;
        this.verificationDone = verificationDone;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static VerifyEmailUiState copy(VerifyEmailUiState state, String email, boolean isVerifying, boolean isResending, int resendSecondsLeft, boolean hasSession, boolean verificationDone, int mask) {
        String newEmail = (mask & 1) != 0 ? state.email : email;
        boolean newIsVerifying = (mask & 2) != 0 ? state.isVerifying : isVerifying;
        boolean newIsResending = (mask & 4) != 0 ? state.isResending : isResending;
        int newResendSecondsLeft = (mask & 8) != 0 ? state.resendSecondsLeft : resendSecondsLeft;
        boolean newHasSession = (mask & 0x10) != 0 ? state.hasSession : hasSession;
        boolean newVerificationDone = (mask & 0x20) != 0 ? state.verificationDone : verificationDone;
        return new VerifyEmailUiState(newEmail, newIsVerifying, newIsResending, newResendSecondsLeft, newHasSession, newVerificationDone);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VerifyEmailUiState)) {
                return false;
            }
            VerifyEmailUiState verifyEmailUiState = (VerifyEmailUiState) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.email, verifyEmailUiState.email)) {
                return false;
            }
            if (this.isVerifying != verifyEmailUiState.isVerifying) {
                return false;
            }
            if (this.isResending != verifyEmailUiState.isResending) {
                return false;
            }
            // The countdown is a plain int compared directly, so each different second yields an
            // unequal state.
            if (this.resendSecondsLeft != verifyEmailUiState.resendSecondsLeft) {
                return false;
            }
            if (this.hasSession != verifyEmailUiState.hasSession) {
                return false;
            }
            if (this.verificationDone != verifyEmailUiState.verificationDone) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // Fields fold in order with multiplier 31; a null email adds 0, and resendSecondsLeft is
        // added as its raw int value.
        return Boolean.hashCode(this.verificationDone) + (((((((str == null ? 0 : str.hashCode()) * 31 + Boolean.hashCode(this.isVerifying)) * 31 + Boolean.hashCode(this.isResending)) * 31 + this.resendSecondsLeft) * 31) + Boolean.hashCode(this.hasSession)) * 31);
    }

    @Override
    public final String toString() {
        return "VerifyEmailUiState(email=" + this.email + ", isVerifying=" + this.isVerifying + ", isResending=" + this.isResending + ", resendSecondsLeft=" + this.resendSecondsLeft + ", hasSession=" + this.hasSession + ", verificationDone=" + this.verificationDone + ")";
    }
}
