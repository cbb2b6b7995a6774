package ru.dorrarix.app;

import C5.a_2;

import D5.m_2;

import app.breeds.BreedCacheRefreshJob;
import app.breeds.BreedCacheRefreshRun;
import app.breeds.CitiesPrefetch;
import app.breeds.PrefetchCitiesLambda;

import app.chat.ChatLifecycleObserver;
import app.chat.ChatStart;
import app.chat.ChatStop;

import app.di.AppComponent;
import app.di.SingletonComponentImpl;

import a3.e_2;
import a3.k_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.lifecycle.C_2;

import n5.c_2;

import x5.f_2;

import z5.b_2;

public final class DorraRixApp extends Application implements e_2, b_2 {

    public ChatLifecycleObserver realtimeBinder;
    public k_2 imageLoader;
    public BreedCacheRefreshJob breedsPrefetch;
    public CitiesPrefetch citiesPrefetch;
    public final f_2 componentHolder = new f_2(new c_2(26, this));
    public boolean injected = false;

    /**
     * Fields are filled only on the first call, but super.onCreate runs on every call, so this
     * must be called only once.
     */
    public final void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            AppComponent baseComponent = (AppComponent) this.componentHolder.c();
            SingletonComponentImpl comp = (SingletonComponentImpl) baseComponent;

            this.realtimeBinder = (ChatLifecycleObserver) comp.realtimeBinderProvider.get();
            this.imageLoader = (k_2) comp.imageLoaderProvider.get();
            this.breedsPrefetch = (BreedCacheRefreshJob) comp.breedsPrefetchProvider.get();
            this.citiesPrefetch = (CitiesPrefetch) comp.citiesPrefetchProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final Object c() { return this.componentHolder.c(); }

    @Override
    public final void onCreate() {
        this.ensureInjected();

        try {
            // Any Throwable from crash-tracker setup is caught here and handed to a_2.b rather
            // than propagating straight out of onCreate.
            var crashTracker = (G4.c_2) z4.f_2.c().b(G4.c_2.class);
            if (crashTracker == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            crashTracker.a();
        } catch (Throwable ex) {
            a_2.b(ex);
        }

        var mgr = (NotificationManager) this.getSystemService(NotificationManager.class);
        // Channels are created only when the manager is available. "match" and "message" use
        // importance 4 (high), and the rest use 3 (default).
        if (mgr != null) {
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

            mgr.createNotificationChannels(m_2.f0(ch1, ch2, ch3, ch4, ch5));
        }

        var binder = this.realtimeBinder;
        // Null means injection never filled the field, and this throws.
        if (binder == null) {
            Q5.k_2.j("realtimeBinder");
            throw null;
        }
        // compareAndSet guarantees registration and the start and stop jobs happen only once, even
        // if this code runs again.
        if (binder.started.compareAndSet(false, true)) {
            C_2.y.v.a(binder);

            ChatStart startJob = new ChatStart(binder, null);
            b6.C_2.r(binder.scope, null, null, startJob, 3);

            ChatStop stopJob = new ChatStop(binder, null);
            b6.C_2.r(binder.scope, null, null, stopJob, 3);
        }

        var petCache = this.breedsPrefetch;
        if (petCache == null) {
            Q5.k_2.j("breedsPrefetch");
            throw null;
        }
        // Each prefetch job runs on its own cache's scope and is not awaited, so onCreate returns
        // without waiting for it.
        BreedCacheRefreshRun breedsJob = new BreedCacheRefreshRun(petCache, null);
        b6.C_2.r(petCache.scope, null, null, breedsJob, 3);

        var locationCache = this.citiesPrefetch;
        if (locationCache == null) {
            Q5.k_2.j("citiesPrefetch");
            throw null;
        }
        PrefetchCitiesLambda citiesJob = new PrefetchCitiesLambda(locationCache, null);
        b6.C_2.r(locationCache.scope, null, null, citiesJob, 3);
    }
}
