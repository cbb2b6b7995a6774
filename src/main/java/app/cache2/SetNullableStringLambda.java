/*
 * Writes value under UserPreferences.optionalStringKey in the MutablePreferences given to invoke,
 * or removes that key when the value is null or blank. invoke works through a copy from create,
 * which carries value along and keeps the preferences in collector.
 */
package app.cache2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

// Class: UserPreferences (lambda)
public final class SetNullableStringLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;
    public final String value;

    public SetNullableStringLambda(String str, Continuation<Object> continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Object invoke(MutablePreferences obj, Continuation<? super Unit> obj2) {
        SetNullableStringLambda lambda = (SetNullableStringLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SetNullableStringLambda lambda = new SetNullableStringLambda(value, (Continuation<Object>) continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failure; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) collector;
        Preferences.Key<String> key = UserPreferences.optionalStringKey;
        String value = this.value;
        // A blank value removes the entry instead of storing it.
        if (value != null && !StringsKt.isBlank(value)) {
            mutablePreferences.set(key, value);
        } else {
            // Removing an absent key changes nothing.
            mutablePreferences.remove(key);
        }
        return Unit.INSTANCE;
    }
}
