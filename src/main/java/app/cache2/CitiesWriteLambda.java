package app.cache2;

// Class: CitiesCacheStore (lambda)
public final class CitiesWriteLambda extends I5.i_2 implements P5.e_2 {
    public Object collector;
    public final CitiesCacheStore repository;
    public final CitiesCacheData cities;

    public CitiesWriteLambda(CitiesCacheStore storeWriteCitiesLambda, CitiesCacheData citiesCacheData, G5.d_2 continuation) {
        this.repository = storeWriteCitiesLambda;
        this.cities = citiesCacheData;
        super(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CitiesWriteLambda lambda = (CitiesWriteLambda) o((t1.b_2) obj, (G5.d_2) obj2);
        C5.B_2 unit = C5.B_2.a;
        // The result of t() is ignored, and unit is always returned.
        lambda.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object obj, G5.d_2 continuation) {
        // A new instance for each invocation; collector holds the mutable preferences being
        // edited.
        CitiesWriteLambda lambda = new CitiesWriteLambda(repository, cities, continuation);
        lambda.collector = obj;
        return lambda;
    }

    @Override
    public final Object t(Object obj) {
        t1.d_2 key = CitiesCacheStore.payloadKey;
        C5.a_2.e(obj);
        t1.b_2 mutablePreferences = (t1.b_2) collector;
        q6.c_2 json = repository.json;
        l6.a_2 serializer = CitiesCacheData.Companion.serializer();
        CitiesCacheData citiesCacheData = cities;
        // The timestamp is stored twice, inside the JSON payload and under updatedAtKey. Both
        // writes happen in the same edit.
        mutablePreferences.e(key, json.b(serializer, citiesCacheData));
        mutablePreferences.e(CitiesCacheStore.updatedAtKey, new Long(citiesCacheData.updatedAtMillis));
        return C5.B_2.a;
    }
}
