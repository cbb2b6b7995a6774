/*
 * Stores a CitiesCacheData snapshot in the MutablePreferences passed to invoke. Each invoke goes
 * through create, which builds a new lambda carrying the same store and data and puts the
 * preferences in collector. invokeSuspend on that copy does the writing and never suspends.
 */
package app.cache2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

// Class: CitiesCacheStore (lambda)
public final class CitiesWriteLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;
    public final CitiesCacheStore repository;
    public final CitiesCacheData cities;

    public CitiesWriteLambda(CitiesCacheStore storeWriteCitiesLambda, CitiesCacheData citiesCacheData, Continuation<Object> continuation) {
        super(2, continuation);
        this.repository = storeWriteCitiesLambda;
        this.cities = citiesCacheData;
    }

    @Override
    public final Object invoke(MutablePreferences obj, Continuation<? super Unit> obj2) {
        CitiesWriteLambda lambda = (CitiesWriteLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend() is ignored, and unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        CitiesWriteLambda lambda = new CitiesWriteLambda(repository, cities, (Continuation<Object>) continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preferences.Key<String> key = CitiesCacheStore.payloadKey;
        // Throws only for a failed resume value; invoke hands in Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) collector;
        Json json = repository.json;
        KSerializer<CitiesCacheData> serializer = CitiesCacheData.Companion.serializer();
        CitiesCacheData citiesCacheData = cities;
        // The payload key gets the JSON text from the store's Json instance, and if encoding
        // throws, neither key changes. The timestamp key is set afterwards from the same object,
        // so the two stay equal. Both are set on one MutablePreferences and are applied together
        // with it.
        mutablePreferences.set(key, json.encodeToString(serializer, citiesCacheData));
        mutablePreferences.set(CitiesCacheStore.updatedAtKey, Long.valueOf(citiesCacheData.getUpdatedAtMillis()));
        return Unit.INSTANCE;
    }
}
