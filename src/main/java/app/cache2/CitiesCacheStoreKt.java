package app.cache2;

// Class: CitiesCacheStoreKt
public abstract class CitiesCacheStoreKt {
    public static final s1.b_2 citiesDataStoreDelegate;
    public static final W5.e_2[] citiesDataStoreProperties;

    static {
        Q5.p_2 propertyReference = new Q5.p_2(
                CitiesCacheStoreKt.class, "citiesDataStore", "getCitiesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        Q5.x_2.a.getClass();

        W5.e_2[] properties = {propertyReference};
        citiesDataStoreProperties = properties;
        // Delegate behind getCitiesDataStore under the name cities_cache; renaming it points to a
        // different store.
        citiesDataStoreDelegate = D6.d_2.G(
                "cities_cache", null, 14
        );
    }
}
