package app.cache2;

// Class: BreedsCacheStore (lambda)
public final class BreedsWriteLambda extends I5.i_2 implements P5.e_2 {
    public Object collector;
    public final BreedsCacheStore repository;
    public final BreedsCacheData breeds;

    public BreedsWriteLambda(BreedsCacheStore storeWriteBreedsLambda, BreedsCacheData breedsCacheData, G5.d_2 continuation) {
        this.repository = storeWriteBreedsLambda;
        this.breeds = breedsCacheData;
        super(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        BreedsWriteLambda lambda = (BreedsWriteLambda) o((t1.b_2) obj, (G5.d_2) obj2);
        C5.B_2 unit = C5.B_2.a;
        // The result of t() is ignored, and unit is always returned.
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        // A new instance for each invocation; collector holds the mutable preferences being
        // edited.
        BreedsWriteLambda lambda = new BreedsWriteLambda(repository, breeds, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object t(Object obj) {
        t1.d_2 key = BreedsCacheStore.payloadKey;
        C5.a_2.e(obj);
        t1.b_2 mutablePreferences = (t1.b_2) collector;
        q6.c_2 json = repository.json;
        l6.a_2 serializer = BreedsCacheData.Companion.serializer();
        BreedsCacheData breedsCacheData = breeds;
        // The timestamp is stored twice, inside the JSON payload and under updatedAtKey. Both
        // writes happen in the same edit.
        mutablePreferences.e(key, json.b(serializer, breedsCacheData));
        mutablePreferences.e(BreedsCacheStore.updatedAtKey, new Long(breedsCacheData.getUpdatedAtMillis()));
        return C5.B_2.a;
    }
}
