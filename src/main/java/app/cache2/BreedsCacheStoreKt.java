/*
 * Supplies one preferences DataStore named breeds_cache through a Kotlin property delegate kept in
 * a static field. The static block builds the property reference the delegate needs, and
 * getBreedsDataStore passes it on each call.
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

public abstract class BreedsCacheStoreKt {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> breedsDataStoreDelegate;
    public static final KProperty[] breedsDataStoreProperties;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(
                BreedsCacheStoreKt.class, "breedsDataStore", "getBreedsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1
        );

        KProperty[] properties = {Reflection.property1(propertyReference)};
        breedsDataStoreProperties = properties;
        // The delegate creates the store on its first getValue and returns that same instance
        // later. DataStore rejects two active instances on one file, so access should go through
        // getBreedsDataStore. SupervisorJob keeps one failed child from cancelling the whole
        // scope.
        breedsDataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
                "breeds_cache", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)))
        );
    }

    public static final DataStore<Preferences> getBreedsDataStore(Context context) {
        return breedsDataStoreDelegate.getValue(context, breedsDataStoreProperties[0]);
    }
}
