/*
 * Sets UserPreferences.flagKey to true in the MutablePreferences passed to invoke. It works
 * through a fresh copy made by create that keeps the preferences in collector.
 */
package app.cache2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Class: UserPreferences (lambda)
public final class SetFlagLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;

    public SetFlagLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(MutablePreferences obj, Continuation<? super Unit> obj2) {
        SetFlagLambda lambda = (SetFlagLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Arity is fixed at 2 here, regardless of the value this instance was built with.
        SetFlagLambda lambda = new SetFlagLambda(2, (Continuation<Object>) continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preferences.Key<Boolean> key = UserPreferences.flagKey;
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) collector).set(key, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
