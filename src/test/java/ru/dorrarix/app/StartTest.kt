/*
 * Runs the application under Robolectric against a shared stub server and checks the start-up work
 * and the auth session. A class rule provides one server for all tests. The app and its
 * SingletonComponentImpl come from the Robolectric application. Several tests build a second
 * SingletonComponentImpl over the same app to act as a restart that reads the same DataStores and
 * token storage. Tests that shorten the token lifetime, change the base URL or set the onboarding
 * flag undo that in finally blocks, because the server and stores carry over to later tests.
 */
package ru.dorrarix.app

import android.app.NotificationManager
import android.os.Looper.getMainLooper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthResult
import app.auth.session.AuthStatus
import app.cache2.BreedsCacheStore
import app.cache2.BreedsCacheStoreKt
import app.cache2.CitiesCacheStore
import app.cache2.CitiesCacheStoreKt
import app.cache2.UserPreferences
import app.cache2.UserPreferencesKt
import app.di.AppSettings
import app.di.SingletonComponentImpl
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start (DorraRixApp as Robolectric creates it) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Shared by every test. server is a getter, so each read asks the rule for its server instead
     * of capturing one when the companion loads.
     */
    companion object {
        @get:ClassRule @JvmStatic val stub = StubServerRule()
        val server get() = stub.server
    }

    private val app: DorraRixApp = ApplicationProvider.getApplicationContext()
    /**
     * Cast to the concrete component to reach members such as tokenCache, sessionInvalidator and
     * chatSocketClient.
     */
    private val component = app.generatedComponent() as SingletonComponentImpl

    /**
     * The updatedAt stamps of the breed and city caches, read straight from their DataStores. An
     * unchanged pair shows that no fetch rewrote either cache.
     */
    private suspend fun cacheStamps() = listOf(
        BreedsCacheStoreKt.getBreedsDataStore(app).data.first()[BreedsCacheStore.updatedAtKey],
        CitiesCacheStoreKt.getCitiesDataStore(app).data.first()[CitiesCacheStore.updatedAtKey],
    )

    /**
     * Logs in with the stub's seeker account and fails the test unless the result is Success. c
     * lets a restarted component log in.
     */
    private suspend fun login(c: SingletonComponentImpl = component) =
        assertEquals(AuthResult.Success, c.authRepository.login("anna@dorrarix.test", "Password123"))

    @Test
    fun createsTheFiveNotificationChannels() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val importance = manager.notificationChannels.associate { it.id to it.importance }
        // The whole map is compared, so exactly these five channels must exist: match and message
        // at 4, the other three at 3.
        assertEquals(mapOf("match" to 4, "message" to 4, "new_pet" to 3, "system" to 3, "moderation" to 3), importance)
        // Channel names come from string resources; only the match channel's name is checked.
        assertEquals(app.getString(R.string.notification_channel_match_name), manager.getNotificationChannel("match").name)
    }

    @Test
    fun breedsAndCitiesAreFetchedOnceThenServedFromTheCache() = runBlocking {
        val breeds = app.breedsPrefetch.repository
        breeds.fetchFromApi() // waits for the start's prefetch (same lock): the cache is fresh after it
        assertTrue("Бигль" in breeds.getDogs() && "Акита-ину" !in breeds.getDogs()) // the server's list, not the asset
        val cities = app.citiesPrefetch.repository
        cities.fetchFromApi()
        // The lookup is expected to trim and ignore case, returning the cached spelling.
        assertEquals("Санкт-Петербург", cities.findCity(" санкт-петербург "))
        val stamps = cacheStamps()

        // A new component over the same app acts as a restart: its repositories start empty but
        // read the same DataStores.
        val restarted = SingletonComponentImpl(app)
        restarted.breedRepository.loadIfEmpty()
        restarted.breedRepository.fetchFromApi()
        restarted.cityRepository.loadIfAbsent()
        restarted.cityRepository.fetchFromApi()
        assertEquals(stamps, cacheStamps()) // nothing fetched again within the 24 h
        assertEquals(breeds.getCats(), restarted.breedRepository.getCats())
        assertEquals(cities.getCachedCities(), restarted.cityRepository.getCachedCities())
    }

    @Test
    fun withTheServerUnreachableTheBreedListsComeFromTheAssets() = runBlocking {
        component.breedRepository.fetchFromApi() // waits for the start's prefetch, which holds the same lock
        // Removing the stored breeds and their stamp forces the next component to fetch.
        BreedsCacheStoreKt.getBreedsDataStore(app).edit { it.clear() }
        // Binding port 0 and closing the socket at once gives a local port with nothing listening,
        // so the fetch cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(AppSettings.BASE_URL, "http://127.0.0.1:$closedPort/")
        try {
            // Built after the property is set, so this component targets the closed port.
            val breeds = SingletonComponentImpl(app).breedRepository
            breeds.fetchFromApi()
            // The asset list is recognised by its size and by two breeds that the server's list
            // lacks.
            assertEquals(32, breeds.getDogs().size)
            assertTrue("Акита-ину" in breeds.getDogs() && "Мейн-кун" in breeds.getCats())
        } finally {
            // Restores the stub's URL for components built by later tests.
            System.setProperty(AppSettings.BASE_URL, server.baseUrl())
        }
    }

    @Test
    fun tokensSavedByALoginSurviveARestart() = runBlocking {
        login()
        val restarted = SingletonComponentImpl(app)
        // The restarted component reads the stored tokens here, with no new login.
        restarted.sessionManager.checkAuthorization()
        assertEquals(AuthStatus.AUTHORIZED, restarted.sessionManager.authState.value)
        assertEquals(component.tokenCache.accessToken, restarted.tokenCache.accessToken)
        assertEquals("user-seeker-anna", restarted.sessionManager.getCurrentUserId()) // the token's sub
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        // A one-second access token expires during the 1.5 s sleep below.
        server.setAccessTokenTtlSeconds(1)
        try {
            login()
            val expired = component.tokenCache.accessToken
            Thread.sleep(1500)
            // This call carries the expired token, so success requires a refresh and a retry,
            // which also replaces the cached access token.
            assertEquals("anna@dorrarix.test", component.authRepository.fetchCurrentUser()?.email)
            assertNotEquals(expired, component.tokenCache.accessToken)
            assertEquals(AuthStatus.AUTHORIZED, component.sessionManager.authState.value)
        } finally {
            // Back to the lifetime that the other tests rely on.
            server.setAccessTokenTtlSeconds(900)
        }
    }

    @Test
    fun a401WithoutAUsableRefreshTokenClearsTheSessionOnce() = runBlocking {
        server.setAccessTokenTtlSeconds(1)
        try {
            login()
            // Marks onboarding done so the test can check that clearing the session keeps it.
            UserPreferencesKt.getDataStore(app).edit { it[UserPreferences.flagKey] = true }
            // A refresh token the stub will not accept, so the refresh after the 401 fails.
            component.tokenCache.refreshToken = "revoked"
            Thread.sleep(1500)
            assertNull(component.authRepository.fetchCurrentUser())
            // Session clearing runs asynchronously: wait for UNAUTHORIZED, then for the
            // invalidator to finish, before checking the stores.
            withTimeout(5_000) { component.sessionManager.authState.first { it == AuthStatus.UNAUTHORIZED } }
            withTimeout(5_000) { while (component.sessionInvalidator.running.get()) Thread.sleep(20) }
            assertNull(component.secureTokenStore.readToken())
            assertNull(component.tokenCache.accessToken)
            assertTrue(component.userPreferences.awaitReady()) // the onboarding stays done
        } finally {
            server.setAccessTokenTtlSeconds(900)
            UserPreferencesKt.getDataStore(app).edit { it.remove(UserPreferences.flagKey) } // shared by later tests
        }
    }

    @Test
    fun theChatSocketRunsWhileTheAppIsInTheForegroundAndSignedIn() {
        runBlocking { login() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            for (i in 0 until 200) {
                shadowOf(getMainLooper()).idle()
                if (component.chatSocketClient.socket?.connected() == true) break
                Thread.sleep(50)
            }
            assertTrue(component.chatSocketClient.socket!!.connected())
            // CREATED stops the activity, which puts the app in the background.
            scenario.moveToState(Lifecycle.State.CREATED)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // the process lifecycle's stop delay
            // Once disconnected, the client no longer holds a socket.
            assertNull(component.chatSocketClient.socket)
        }
    }

    @Test
    fun aWrongPasswordDoesNotEndTheSession() = runBlocking {
        login()
        // A failed login while already signed in.
        assertTrue(component.authRepository.login("anna@dorrarix.test", "wrong") is AuthResult.Failure)
        // Gives any session clearing time to start before checking that none did.
        Thread.sleep(300)
        assertFalse(component.sessionInvalidator.running.get())
        assertEquals(AuthStatus.AUTHORIZED, component.sessionManager.authState.value)
    }
}
