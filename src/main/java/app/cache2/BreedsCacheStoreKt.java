package app.cache2;

public abstract class BreedsCacheStoreKt {
    public static final s1.b_2 breedsDataStoreDelegate;
    public static final W5.e_2[] breedsDataStoreProperties;

    static {
        Q5.p_2 propertyReference = new Q5.p_2(
                BreedsCacheStoreKt.class, "breedsDataStore", "getBreedsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        Q5.x_2.a.getClass();

        W5.e_2[] properties = {propertyReference};
        breedsDataStoreProperties = properties;
        // Delegate behind getBreedsDataStore under the name breeds_cache; renaming it points to a
        // different store.
        breedsDataStoreDelegate = D6.d_2.G(
                "breeds_cache", null, 14
        );
    }
}
