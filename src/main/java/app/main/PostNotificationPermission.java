package app.main;

import C5.B_2;

import android.content.Context;
import android.os.Build;

import b6.A_2;

/**
 * This coroutine body asks for the notification permission at most once per start. It never
 * suspends, so t finishes in the same call.
 */
public final class PostNotificationPermission extends I5.i_2 implements P5.e_2 {
    public final Context $context;
    public final e.g_2 $permissionRequester;

    public PostNotificationPermission(Context context, e.g_2 permissionRequester, G5.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionRequester = permissionRequester;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // i builds a fresh instance through o with the given continuation and runs its body
        // directly, then returns Unit.
        PostNotificationPermission permission = (PostNotificationPermission) o((A_2) scope, (G5.d_2) continuation);
        B_2 unit = B_2.a;
        permission.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object value, G5.d_2 continuation) {
        return new PostNotificationPermission(this.$context, this.$permissionRequester, continuation);
    }

    @Override
    public final Object t(Object result) {
        C5.a_2.e(result);
        // The runtime notification permission exists only from Android 13 (API 33) on.
        if (Build.VERSION.SDK_INT >= 33 && c1.a_2.a(this.$context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.$permissionRequester.w0("android.permission.POST_NOTIFICATIONS");
        }
        return B_2.a;
    }
}
