/*
 * Three verification states; MISSING is the view model's starting value.
 */
package app.meltara;

public enum VerificationStatus {
    PENDING_VERIFICATION,
    READY,
    MISSING
}
