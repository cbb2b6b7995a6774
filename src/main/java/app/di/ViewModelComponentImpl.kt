/*
 * Gives HiltViewModelFactory the class-to-Provider map it creates ViewModels from. A component is
 * made per ViewModel with the singleton component and that ViewModel's SavedStateHandle. Each
 * Provider runs only when invoked, constructing a new ViewModel and reading, and so first
 * building, just the lazy singletons that ViewModel takes. Only the classes listed in viewModels
 * have an entry, and no assisted factories exist.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth2.ForgotPasswordViewModel
import app.auth2.LoginViewModel
import app.auth2.PreferencesViewModel
import app.auth2.RegisterViewModel
import app.auth2.ResetPasswordViewModel
import app.auth2.VerifyEmailViewModel
import app.main.MainViewModel
import app.meltara.MeltaRaViewModel
import app.model.BreederListViewModel
import app.model.BreederViewModel
import billing.BillingViewModel
import app.profile.SessionViewModel
import app.profile.SettingsViewModel
import app.profile.UserProfileViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/** Stand-in for Hilt's ViewModel component: one per ViewModel, with that ViewModel's SavedStateHandle. */
class ViewModelComponentImpl(
    private val singleton: SingletonComponentImpl,
    private val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The map is rebuilt on every call; its Providers capture this component's handle, so route
     * arguments come from the ViewModel being created and not another.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels(singleton, savedStateHandle)

    /**
     * Empty: none of these ViewModels is created through an assisted factory, so every lookup goes
     * through the map above.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Entries needing route arguments get the whole handle or, as BreederViewModel does, read one
     * key: handle.get<String>("shelterId")!! throws NullPointerException when the route carries no
     * shelterId. The two ChatViewModel classes, app.notifications2 and chat, have separate keys
     * because the key is the Class object. Singletons such as sessionManager and feedFiltersStore
     * reach several ViewModels as the same instance, so state written through one ViewModel is
     * seen by the others.
     */
    companion object {
        /**
         * Every ViewModel hiltViewModel() can create, one line each: its class and how it is built
         * from the singletons (s) and its SavedStateHandle (handle, for route arguments).
         */
        fun viewModels(s: SingletonComponentImpl, handle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = mapOf(
            MainViewModel::class.java to Provider { MainViewModel(s.sessionManager, s.authRepository, s.userPreferences, s.sessionHolder, s.navigationFlags) },
            PreferencesViewModel::class.java to Provider { PreferencesViewModel(s.userPreferences) },
            BreederListViewModel::class.java to Provider { BreederListViewModel(s.shelterRepository, s.breedRepository) },
            BreederViewModel::class.java to Provider { BreederViewModel(handle.get<String>("shelterId")!!, s.shelterRepository, s.feedRepository) },
            MeltaRaViewModel::class.java to Provider { MeltaRaViewModel(s.shelterRepository, s.billingRepository, s.sessionManager) },
            BillingViewModel::class.java to Provider { BillingViewModel(s.billingRepository) },
            app.feed.FeedViewModel::class.java to Provider { app.feed.FeedViewModel(s.feedRepository, s.feedFiltersStore, s.breedRepository, s.feedPrefetcher, s.sessionManager) },
            app.feed.PetDetailsViewModel::class.java to Provider { app.feed.PetDetailsViewModel(handle, s.feedRepository, s.sessionManager) },
            app.quiz.QuizViewModel::class.java to Provider { app.quiz.QuizViewModel(s.quizRepository, s.authRepository, s.cityRepository) },
            app.notifications2.ChatViewModel::class.java to Provider { app.notifications2.ChatViewModel(s.notificationsRepository) },
            LoginViewModel::class.java to Provider { LoginViewModel(s.authRepository) },
            RegisterViewModel::class.java to Provider { RegisterViewModel(s.authRepository, s.breedRepository, s.cityRepository) },
            ForgotPasswordViewModel::class.java to Provider { ForgotPasswordViewModel(s.authRepository) },
            VerifyEmailViewModel::class.java to Provider { VerifyEmailViewModel(handle, s.authRepository, s.sessionManager) },
            ResetPasswordViewModel::class.java to Provider { ResetPasswordViewModel(handle, s.authRepository) },
            app.pets.screens.MyPetsViewModel::class.java to Provider { app.pets.screens.MyPetsViewModel(s.petRepository, s.authRepository, s.sessionManager) },
            app.pets.screens.PetFormViewModel::class.java to Provider { app.pets.screens.PetFormViewModel(handle, s.petRepository, s.breedRepository, s.authRepository) },
            chat.ChatViewModel::class.java to Provider { chat.ChatViewModel(handle, s.messageRepository, s.petRepository, s.chatSocketClient, s.sessionManager, s.foregroundChatState) },
            app.inbox.NotificationViewModel::class.java to Provider { app.inbox.NotificationViewModel(s.messageRepository, s.sessionManager, s.inboxUnreadStore) },
            SettingsViewModel::class.java to Provider { SettingsViewModel(s.notificationsRepository, s.authRepository) },
            UserProfileViewModel::class.java to Provider { UserProfileViewModel(handle, s.authRepository) },
            SessionViewModel::class.java to Provider { SessionViewModel(s.sessionManager) },
            app.profile.ProfileViewModel::class.java to Provider { app.profile.ProfileViewModel(s.authRepository, s.breedRepository, s.cityRepository, s.feedFiltersStore, s.sessionManager, s.shelterRepository, s.notificationsRepository) },
        )
    }
}
