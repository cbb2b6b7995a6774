/*
 * Writes a BreedsCacheData snapshot into the MutablePreferences it is invoked with. invoke makes a
 * fresh copy through create, which stores the preferences in collector. It then runs invokeSuspend
 * on that copy, so the original object keeps no per-call state.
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

// Class: BreedsCacheStore (lambda)
public final class BreedsWriteLambda extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object collector;
    public final BreedsCacheStore repository;
    public final BreedsCacheData breeds;

    public BreedsWriteLambda(BreedsCacheStore storeWriteBreedsLambda, BreedsCacheData breedsCacheData, Continuation<Object> continuation) {
        super(2, continuation);
        this.repository = storeWriteBreedsLambda;
        this.breeds = breedsCacheData;
    }

    @Override
    public final Object invoke(MutablePreferences obj, Continuation<? super Unit> obj2) {
        BreedsWriteLambda lambda = (BreedsWriteLambda) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend() is ignored, and unit is always returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        BreedsWriteLambda lambda = new BreedsWriteLambda(repository, breeds, (Continuation<Object>) continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preferences.Key<String> key = BreedsCacheStore.payloadKey;
        // invoke always passes Unit, so this throws only when resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) collector;
        Json json = repository.json;
        KSerializer<BreedsCacheData> serializer = BreedsCacheData.Companion.serializer();
        BreedsCacheData breedsCacheData = breeds;
        // If encodeToString throws, the method leaves before either key is set. The timestamp is
        // then also stored under its own key, taken from the same object, so it matches the one
        // inside the JSON.
        mutablePreferences.set(key, json.encodeToString(serializer, breedsCacheData));
        mutablePreferences.set(BreedsCacheStore.updatedAtKey, Long.valueOf(breedsCacheData.getUpdatedAtMillis()));
        return Unit.INSTANCE;
    }
}
