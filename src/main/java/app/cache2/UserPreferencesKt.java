/*
 * Provides the preferences DataStore named user_preferences through a property delegate created
 * once in the static block. getDataStore passes the stored property reference so the delegate can
 * return its store.
 */
package app.cache2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

// Class: UserPreferencesKt
public abstract class UserPreferencesKt {
    public static final KProperty[] dataStoreProperties;
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(
                UserPreferencesKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1
        );
        // Index 0 of this array is the property handed to getValue below.
        dataStoreProperties = new KProperty[]{Reflection.property1(propertyReference)};
        // The defaults of preferencesDataStore: no corruption handler, no migrations, an IO scope.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
                "user_preferences", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))
        );
    }

    /**
     * The delegate builds the store on the first call and returns that same instance afterwards,
     * whatever Context is passed. DataStore fails when two instances are active on one file, so
     * access should go through here.
     */
    public static final DataStore<Preferences> getDataStore(Context context) {
        KProperty property = dataStoreProperties[0];
        return dataStoreDelegate.getValue(context, property);
    }
}
