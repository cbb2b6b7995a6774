/*
 * Starts the app process: a Hilt component manager builds the singleton component, four
 * dependencies are copied out of it, and onCreate then flushes pending crash reports, registers
 * five notification channels and launches background work. ensureInjected must run first in
 * onCreate, since each later step reads an injected field and throws if it is null. The realtime
 * binder is attached at most once via its attached flag, while the breed and city prefetch jobs
 * are launched on their owners' scopes on every onCreate.
 */
package ru.dorrarix.app;

import app.breeds.BreedCacheOwner;
import app.breeds.BreedCacheRefreshJob;
import app.breeds.PrefetchCitiesLambda;
import app.breeds.PrefetchOwner;

import app.chat.ChatLifecycleObserver;
import app.chat.ChatStart;
import app.chat.ChatStop;

import app.di.AppComponent;
import app.di.SingletonComponentImpl;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class DorraRixApp extends Application implements SingletonImageLoader.Factory, GeneratedComponentManager<Object> {

    public ChatLifecycleObserver realtimeBinder;
    public ImageLoader imageLoader;
    public BreedCacheOwner breedsPrefetch;
    public PrefetchOwner citiesPrefetch;
    /**
     * generatedComponent and ensureInjected both read the component through this manager.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(() -> new SingletonComponentImpl(this));
    /**
     * Makes the four provider lookups happen at most once.
     */
    public boolean injected = false;

    /**
     * Fields are filled before super.onCreate, which runs on every call whether or not injection
     * already happened.
     */
    public final void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            AppComponent baseComponent = (AppComponent) this.componentHolder.generatedComponent();
            SingletonComponentImpl comp = (SingletonComponentImpl) baseComponent;

            this.realtimeBinder = (ChatLifecycleObserver) comp.realtimeBinderProvider.get();
            this.imageLoader = (ImageLoader) comp.imageLoaderProvider.get();
            this.breedsPrefetch = (BreedCacheOwner) comp.breedsPrefetchProvider.get();
            this.citiesPrefetch = (PrefetchOwner) comp.citiesPrefetchProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() { return this.componentHolder.generatedComponent(); }

    /** Coil's app-wide image loader is the one the component built. */
    @Override
    public final ImageLoader newImageLoader(Context context) { return this.imageLoader; }

    @Override
    public final void onCreate() {
        this.ensureInjected();

        try {
            // Any Throwable from crash-tracker setup is caught here and kept as a failed result
            // rather than propagating straight out of onCreate.
            var crashTracker = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            // A missing component becomes a NullPointerException so it lands in the same catch.
            if (crashTracker == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashTracker.sendUnsentReports();
        } catch (Throwable ex) {
            // The failure result is discarded, so startup goes on to channel setup either way.
            ResultKt.createFailure(ex);
        }

        // A null manager skips all five channels.
        var mgr = (NotificationManager) this.getSystemService(NotificationManager.class);
        if (mgr != null) {
            // Importance 4 (high) is used for match and message; new_pet, system and moderation
            // get 3 (default).
            NotificationChannel ch1 = new NotificationChannel("match", this.getString(2131689519), 4);
            ch1.setDescription(this.getString(2131689520));

            NotificationChannel ch2 = new NotificationChannel("message", this.getString(2131689521), 4);
            ch2.setDescription(this.getString(2131689522));

            NotificationChannel ch3 = new NotificationChannel("new_pet", this.getString(2131689525), 3);
            ch3.setDescription(this.getString(2131689526));

            NotificationChannel ch4 = new NotificationChannel("system", this.getString(2131689527), 3);
            ch4.setDescription(this.getString(2131689528));

            NotificationChannel ch5 = new NotificationChannel("moderation", this.getString(2131689523), 3);
            ch5.setDescription(this.getString(2131689524));

            mgr.createNotificationChannels(CollectionsKt.listOf(ch1, ch2, ch3, ch4, ch5));
        }

        var binder = this.realtimeBinder;
        // Reached only if injection left the field null; the helper always throws, so throw null
        // never runs.
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realtimeBinder");
            throw null;
        }
        // Only the caller that flips attached from false to true adds the observer and launches
        // the start and stop coroutines; later calls skip all three.
        if (binder.attached.compareAndSet(false, true)) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(binder);

            ChatStart startJob = new ChatStart(binder);
            // launch returns at once, so onCreate does not wait for either coroutine.
            BuildersKt.launch(binder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startJob);

            ChatStop stopJob = new ChatStop(binder);
            BuildersKt.launch(binder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stopJob);
        }

        var petCache = this.breedsPrefetch;
        if (petCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("breedsPrefetch");
            throw null;
        }
        // Unlike the binder, these two jobs have no guard and are launched on each onCreate, each
        // in its owner's scope.
        BreedCacheRefreshJob breedsJob = new BreedCacheRefreshJob(petCache);
        BuildersKt.launch(petCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, breedsJob);

        var locationCache = this.citiesPrefetch;
        if (locationCache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("citiesPrefetch");
            throw null;
        }
        PrefetchCitiesLambda citiesJob = new PrefetchCitiesLambda(locationCache);
        BuildersKt.launch(locationCache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, citiesJob);
    }
}
