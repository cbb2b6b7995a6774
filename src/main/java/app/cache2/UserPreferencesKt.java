package app.cache2;

import android.content.Context;

// Class: UserPreferencesKt
public abstract class UserPreferencesKt {
    public static final W5.e_2[] dataStoreProperties;
    public static final s1.b_2 dataStoreDelegate;

    static {
        Q5.p_2 propertyReference = new Q5.p_2(
                UserPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
        );
        Q5.x_2.a.getClass();
        dataStoreProperties = new W5.e_2[]{propertyReference};
        dataStoreDelegate = D6.d_2.G(
                "user_preferences", null, 14
        );
    }

    /**
     * Every caller goes through the same static delegate and property 0, named user_preferences.
     */
    public static final p1.h_2 getDataStore(Context context) {
        W5.e_2 property = dataStoreProperties[0];
        return dataStoreDelegate.a(context, property);
    }
}
