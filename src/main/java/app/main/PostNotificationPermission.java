package app.main;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * This coroutine body asks for the notification permission at most once per start. It never
 * suspends, so invokeSuspend finishes in the same call.
 */
public final class PostNotificationPermission extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final ActivityResultLauncher $permissionRequester;

    public PostNotificationPermission(Context context, ActivityResultLauncher permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$permissionRequester = permissionRequester;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance through create with the given continuation and runs its body
        // directly, then returns Unit.
        PostNotificationPermission permission = (PostNotificationPermission) (Object) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        permission.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostNotificationPermission(this.$context, this.$permissionRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The runtime notification permission exists only from Android 13 (API 33) on.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.$context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.$permissionRequester.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
