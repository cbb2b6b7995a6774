/*
 * Runs one of four click actions, chosen by variant. Variant 0 starts the app notification
 * settings screen for the package of the stored context. Variants 1, 2 and 3 each read a different
 * string resource and pass it, with the context, to ComparableUtils.openLink. invoke returns
 * Unit.INSTANCE on every path.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import modifiersutil.ComparableUtils;

public final class NotificationSettingsAction implements Function0<Unit> {
    /**
     * 0 selects the settings screen and 1 and 2 are matched explicitly. Any other value, such as
     * 3, falls to the default link.
     */
    public final int variant;
    public final Context context;

    public NotificationSettingsAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (variant) {
            case 0:
                {
                    // Opens the system notification settings of this app
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    Context context = this.context;
                    // The package extra comes from getPackageName(), so the settings screen
                    // targets whichever app owns this context.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    try {
                        // A failed start, such as no activity handling the action, is caught and
                        // wrapped as a failed Result, so it does not propagate from invoke().
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = this.context;
                    String string = context.getString(2131690014);
                    // The Kotlin null check throws if getString returned null, so openLink is
                    // reached only with a non-null string.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ComparableUtils.openLink(context, string);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = this.context;
                    String string = context.getString(2131690020);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ComparableUtils.openLink(context, string);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    // Covers variant 3 and any value outside 0 to 2.
                    String string = context.getString(2131690015);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ComparableUtils.openLink(context, string);
                    return Unit.INSTANCE;
                }
        }
    }
}
