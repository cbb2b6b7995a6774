package ru.dorrarix.app

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ProcessLifecycleOwner
import app.cache2.BreedsCacheStoreKt.getBreedsDataStore
import app.cache2.CitiesCacheStoreKt.getCitiesDataStore
import app.cache2.UserPreferencesKt.getDataStore
import app.di.AppSettings
import hostkeystore.AndroidKeyStoreStandIn
import java.lang.reflect.Method
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The application every Robolectric run here gets (Robolectric picks "Test" + the manifest's
 * application class): DorraRixApp on the host's stand-ins. The token store needs the AndroidKeyStore
 * stand-in; a run that names no server (AppSettings.BASE_URL, set before the app starts) gets a
 * closed loopback port, so nothing reaches the production host; and since Robolectric starts no
 * content providers, each test's application is tied to the process lifecycle (which the chat socket
 * follows) as the manifest's androidx.startup provider does on a device.
 */
class TestDorraRixApp : DorraRixApp(), TestLifecycleApplication {
    init {
        AndroidKeyStoreStandIn.install()
        if (System.getProperty(AppSettings.BASE_URL) == null) System.setProperty(AppSettings.BASE_URL, "http://127.0.0.1:9/")
    }

    /**
     * The process lifecycle owner is one static object for all tests: its activity counters start
     * again from a fresh process's (a test that left its activity open would otherwise keep every
     * later test from reaching ON_START) before it is tied to this application.
     */
    override fun beforeTest(method: Method) {
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process", Context::class.java).invoke(null, this)
    }

    override fun prepareTest(test: Any) {}

    /**
     * Lets the process lifecycle's delayed stop run, so that the next test starts in a stopped
     * process, and empties the DataStores: they are process-wide and outlive a test's files.
     */
    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // This application's socket and its notifier end with its test: the static owner would start them
        // again in every later test, where they notify with a foreground chat state that names no chat.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(realtimeBinder)
        realtimeBinder.scope.cancel()
        runBlocking {
            for (store in listOf(getDataStore(this@TestDorraRixApp), getBreedsDataStore(this@TestDorraRixApp), getCitiesDataStore(this@TestDorraRixApp))) {
                store.edit { it.clear() }
            }
        }
    }
}
