/*
 * Removes the access token, refresh token and optional string entries from the MutablePreferences
 * passed to invoke. invoke creates a fresh copy through create, which keeps the preferences in
 * collector. It then runs invokeSuspend, which never suspends.
 */
package app.cache2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Class: UserPreferences (lambda)
public final class ClearUserPrefsLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;

    public ClearUserPrefsLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(MutablePreferences obj, Continuation<? super Unit> obj2) {
        ClearUserPrefsLambda lambda = (ClearUserPrefsLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy is always built with arity 2, whatever arity this instance got.
        ClearUserPrefsLambda lambda = new ClearUserPrefsLambda(2, (Continuation<Object>) continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) collector;
        // Removing a key that is absent leaves the preferences unchanged, so clearing twice gives
        // the same result.
        mutablePreferences.remove(UserPreferences.accessTokenKey);
        mutablePreferences.remove(UserPreferences.refreshTokenKey);
        mutablePreferences.remove(UserPreferences.optionalStringKey);
        return Unit.INSTANCE;
    }
}
