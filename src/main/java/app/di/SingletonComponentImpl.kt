/*
 * Holds every app-wide object in a lazy property, so an object is built on its first read, and
 * building it reads, and so builds, the properties its constructor takes; constructing the
 * component creates nothing but the four Provider fields. Storage feeds the HTTP layer, which
 * derives two OkHttp clients from one factory builder, and repositories, realtime objects and the
 * image loader sit on those. Kotlin's default lazy is synchronized, so concurrent first reads
 * still yield one instance. retainedComponentBuilder passes this same component to each
 * ActivityRetainedComponentImpl.
 */
package app.di

import android.app.Application
import app.api.ApiService
import app.api.FallbackDns
import app.api.HttpClientFactory
import app.api.RefreshApiProvider
import app.api.TokenRefreshAuthenticator
import app.auth.AuthRepositoryImpl
import app.auth.session.AuthRepository
import app.auth.session.SessionInvalidator
import app.breeds.BreedCacheOwner
import app.breeds.BreedRepository
import app.breeds.CityRepository
import app.breeds.PrefetchOwner
import app.cache2.BreedsCacheStore
import app.cache2.CitiesCacheStore
import app.cache2.SecureTokenStore
import app.cache2.TokenCache
import app.cache2.UserPreferences
import app.chat.ChatLifecycleObserver
import app.chat.ForegroundChatState
import app.chat.LocalNotifier
import app.chat2.ChatSocketClient
import app.navigation.serializers.SessionHolder
import app.quiz.NavigationFlags
import app.upload.PresignedUploader
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import inbox.InboxUnreadStore
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import notifications.NotificationsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.dorrarix.app.core.network.ErrorInterceptor
import ru.dorrarix.app.core.network.ErrorMapper

/**
 * Hand-written stand-in for the singleton component Hilt generates (no annotation processor runs
 * here): every app-wide object is created once, on first use, in the order its constructor needs.
 * DorraRixApp reads the four providers below; activities reach the rest through
 * ActivityRetainedComponentImpl.
 */
class SingletonComponentImpl(val application: Application) : AppComponent {
    /** The server's base URL (AppSettings): Retrofit and the chat socket share it. */
    val baseUrl: String by lazy { AppSettings.baseUrl(application) }

    /**
     * ignoreUnknownKeys lets a response carry fields the models lack without failing to decode;
     * this one instance serves Retrofit, ErrorMapper, ErrorInterceptor, the socket client and both
     * cache stores.
     */
    val json: Json by lazy { Json { ignoreUnknownKeys = true } }

    // Storage
    val tokenCache: TokenCache by lazy { TokenCache() }
    val secureTokenStore: SecureTokenStore by lazy { SecureTokenStore(application, tokenCache) }
    val userPreferences: UserPreferences by lazy { UserPreferences(application) }
    /**
     * sessionManager is the app.auth.session AuthRepository; authRepository further down is the
     * separate AuthRepositoryImpl that takes it as a dependency, and several ViewModels receive
     * both.
     */
    val sessionManager: AuthRepository by lazy { AuthRepository(secureTokenStore, userPreferences) }
    val sessionInvalidator: SessionInvalidator by lazy { SessionInvalidator(sessionManager) }

    // HTTP: one client without the authenticator (socket, token refresh, uploads), one with it
    // (the API); the refresh API is built lazily on the first.
    val errorMapper: ErrorMapper by lazy { ErrorMapper(json) }
    val errorInterceptor: ErrorInterceptor by lazy { ErrorInterceptor(sessionInvalidator, errorMapper, sessionManager, json) }
    val fallbackDns: FallbackDns by lazy {
        // AppSettings is read only once, on the first DNS use, so a system-property override must
        // be set before then; an empty or all-blank bootstrap string gives an empty list.
        FallbackDns(AppSettings.dnsFallbackUrl(application), AppSettings.dnsFallbackBootstrap(application))
    }
    val httpClientFactory: HttpClientFactory by lazy { HttpClientFactory(tokenCache, errorInterceptor, fallbackDns) }
    val baseHttpClient: OkHttpClient by lazy { httpClientFactory.createHttpClient().build() }
    val chatSocketClient: ChatSocketClient by lazy { ChatSocketClient(tokenCache, json, baseHttpClient, baseUrl) }
    /**
     * Because refresh calls use baseHttpClient, a 401 on a refresh request is not handed back to
     * tokenRefreshAuthenticator.
     */
    val refreshApiProvider: RefreshApiProvider by lazy { RefreshApiProvider { createApiService(baseHttpClient) } }
    val tokenRefreshAuthenticator: TokenRefreshAuthenticator by lazy {
        TokenRefreshAuthenticator(
            tokenCache, secureTokenStore, refreshApiProvider, sessionInvalidator, sessionManager, errorMapper, chatSocketClient,
        )
    }
    /**
     * newBuilder shares the base client's connection pool and dispatcher and copies its
     * interceptors and DNS, adding only the authenticator; the first read here therefore also
     * builds the authenticator and the socket client.
     */
    val okHttpClient: OkHttpClient by lazy { baseHttpClient.newBuilder().authenticator(tokenRefreshAuthenticator).build() }
    val apiService: ApiService by lazy { createApiService(okHttpClient) }

    /** Presigned URLs carry their own authorisation: no token header, no API interceptors. */
    val presignedUploader: PresignedUploader by lazy {
        // clear() empties only the copy's application interceptor list; baseHttpClient keeps its
        // interceptors, and the copy still keeps network interceptors, DNS and timeouts.
        PresignedUploader(baseHttpClient.newBuilder().apply { interceptors().clear() }.build())
    }

    // Repositories
    val authRepository: AuthRepositoryImpl by lazy {
        AuthRepositoryImpl(apiService, sessionManager, sessionInvalidator, secureTokenStore, errorMapper, presignedUploader)
    }
    val breedRepository: BreedRepository by lazy { BreedRepository(application, apiService, BreedsCacheStore(application, json)) }
    val cityRepository: CityRepository by lazy { CityRepository(apiService, CitiesCacheStore(application, json)) }
    val notificationsRepository: NotificationsRepository by lazy { NotificationsRepository(apiService, errorMapper) }
    val shelterRepository: app.shelters.repository.ShelterRepository by lazy { app.shelters.repository.ShelterRepository(apiService, errorMapper) }
    val billingRepository: billing.BillingRepository by lazy { billing.BillingRepository(apiService, errorMapper) }
    val quizRepository: app.pets.QuizRepository by lazy { app.pets.QuizRepository(apiService, errorMapper) }
    // area 5
    val messageRepository: messaging.MessageRepository by lazy { messaging.MessageRepository(apiService, errorMapper, presignedUploader) }
    val petRepository: pets.PetRepository by lazy { pets.PetRepository(apiService, errorMapper, presignedUploader) }

    // Realtime
    val foregroundChatState: ForegroundChatState by lazy { ForegroundChatState() }
    val inboxUnreadStore: InboxUnreadStore by lazy { InboxUnreadStore() }
    val chatLifecycleObserver: ChatLifecycleObserver by lazy {
        // LocalNotifier is created inline and held only by the observer; the socket client,
        // foreground state and unread store are the same instances chat.ChatViewModel and
        // NotificationViewModel receive.
        ChatLifecycleObserver(
            sessionManager, chatSocketClient, LocalNotifier(application), foregroundChatState, notificationsRepository, inboxUnreadStore,
        )
    }

    /** The pending deep link MainActivity stores and the start gate consumes. */
    val sessionHolder: SessionHolder by lazy { SessionHolder() }

    /** Quiz → main tabs hand-over flags. */
    val navigationFlags: NavigationFlags by lazy { NavigationFlags() }

    val imageLoader: ImageLoader by lazy {
        // Coil fetches images through the authenticated okHttpClient; the callFactory lambda
        // postpones reading that property until the first network fetch.
        ImageLoader.Builder(application)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient })) }
            .build()
    }

    // area 4: the feed's repository, the filter override store (profile and quiz write it), the photo prefetcher
    val feedRepository: app.feed2.FeedRepository by lazy { app.feed2.FeedRepository(apiService, errorMapper) }
    /**
     * One instance is shared by FeedViewModel and ProfileViewModel, so a filter written in profile
     * is what the feed reads.
     */
    val feedFiltersStore: app.feed.SelectedMatchHolder by lazy { app.feed.SelectedMatchHolder() }
    val feedPrefetcher: app.feed.FeedPrefetcher by lazy {
        // The scope uses a SupervisorJob, so one failed child does not cancel the others, and
        // nothing here cancels it: it lives as long as the component.
        app.feed.FeedPrefetcher(application, imageLoader, CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate))
    }

    @JvmField val realtimeBinderProvider: Provider<ChatLifecycleObserver> = Provider { chatLifecycleObserver }
    @JvmField val imageLoaderProvider: Provider<ImageLoader> = Provider { imageLoader }
    /**
     * Unlike realtimeBinderProvider and imageLoaderProvider, which return the lazy singletons,
     * each get() here builds a new owner with its own IO scope; the repository inside is still the
     * shared one.
     */
    @JvmField val breedsPrefetchProvider: Provider<BreedCacheOwner> = Provider {
        BreedCacheOwner(CoroutineScope(SupervisorJob() + Dispatchers.IO), breedRepository)
    }
    @JvmField val citiesPrefetchProvider: Provider<PrefetchOwner> = Provider {
        PrefetchOwner(CoroutineScope(SupervisorJob() + Dispatchers.IO), cityRepository)
    }

    /**
     * The builder ignores the SavedStateHandleHolder and returns itself; each build() creates a
     * fresh ActivityRetainedComponentImpl over this same singleton component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build() = ActivityRetainedComponentImpl(this@SingletonComponentImpl)
    }

    /**
     * Used for okHttpClient and from the refresh lambda; each call builds a new Retrofit and
     * ApiService on the same baseUrl and Json converter.
     */
    private fun createApiService(client: OkHttpClient): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
            .build()
            .create(ApiService::class.java)
}
