package app.notifications;

import android.content.Context;
import android.content.Intent;

import modifiersutil.ComparableUtils;

public final class NotificationSettingsAction implements P5.a_2 {
    public final int variant;
    public final Context context;

    public NotificationSettingsAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    // Opens the system notification settings of this app
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    Context context = this.context;
                    // The package extra scopes the settings screen to this app's own package name.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    try {
                        // A failed start, such as no activity handling the action, is caught and
                        // passed to C5.a_2.b, so it does not propagate from b().
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        C5.a_2.b(e);
                    }
                    return C5.B_2.a;
                }
            case 1:
                {
                    Context context = this.context;
                    // Variants 1, 2 and any value above 2 each open a link whose text comes from a
                    // different string resource.
                    String string = context.getString(2131690014);
                    Q5.k_2.e("getString(...)", string);
                    ComparableUtils.openLink(context, string);
                    return C5.B_2.a;
                }
            case 2:
                {
                    Context context = this.context;
                    String string = context.getString(2131690020);
                    Q5.k_2.e("getString(...)", string);
                    ComparableUtils.openLink(context, string);
                    return C5.B_2.a;
                }
            default:
                {
                    Context context = this.context;
                    String string = context.getString(2131690015);
                    Q5.k_2.e("getString(...)", string);
                    ComparableUtils.openLink(context, string);
                    return C5.B_2.a;
                }
        }
    }
}
