/*
 * Supplies the preferences DataStore named cities_cache through a Kotlin property delegate kept in
 * a static field. getCitiesDataStore hands the delegate the property reference built in the static
 * block, and the delegate returns the store.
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

// Class: CitiesCacheStoreKt
public abstract class CitiesCacheStoreKt {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> citiesDataStoreDelegate;
    public static final KProperty[] citiesDataStoreProperties;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(
                CitiesCacheStoreKt.class, "citiesDataStore", "getCitiesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1
        );

        KProperty[] properties = {Reflection.property1(propertyReference)};
        citiesDataStoreProperties = properties;
        // Only the first getValue creates the store, and later calls with any Context get the same
        // instance. This matters because DataStore throws when two instances are active on one
        // file. Work runs on the IO dispatcher under a SupervisorJob.
        citiesDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
                "cities_cache", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))
        );
    }

    public static final DataStore<Preferences> getCitiesDataStore(Context context) {
        return citiesDataStoreDelegate.getValue(context, citiesDataStoreProperties[0]);
    }
}
