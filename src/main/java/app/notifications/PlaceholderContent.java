/*
 * Shows SnackbarHost for the stored SnackbarHostState each time it is invoked, unless the change
 * mask and the composer's skipping state let the call be skipped. All eight branches of the switch
 * on variant run the same code, so the variant value never changes what is emitted. Instances
 * differ only by the host state they hold.
 */
package app.notifications;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    /**
     * Any int is accepted. Values 0 to 6 match their own cases and every other value falls to
     * default; all of them behave alike.
     */
    public final int variant;
    /**
     * Fixed at construction and passed to SnackbarHost on every call that is not skipped.
     * Snackbars shown through this state therefore appear wherever this content is placed.
     */
    public final SnackbarHostState hostState;

    /**
     * The host state is stored as given; nothing here checks it for null.
     */
    public PlaceholderContent(SnackbarHostState hostState, int variant) {
        this.variant = variant;
        this.hostState = hostState;
    }

    /**
     * Returns Unit on every path. The arguments must be a Composer and a Number, or the casts
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Emission is skipped only when the low two bits of changed equal 2 and the
                    // composer is skipping. Values such as 2 or 6 can skip; 0, 1 and 3 always redraw.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // skipToGroupEnd leaves what was emitted earlier in place instead of
                        // calling SnackbarHost again.
                        composer.skipToGroupEnd();
                    } else {
                        // The two nulls and the trailing 6, 6 are repeated in every branch. Any
                        // edit to this call must be made in all eight, or the variants would start
                        // to behave differently.
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
