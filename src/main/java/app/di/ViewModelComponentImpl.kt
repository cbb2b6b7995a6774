package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth2.PreferencesViewModel
import app.main.MainViewModel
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
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels(singleton, savedStateHandle)

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    companion object {
        /**
         * Every ViewModel hiltViewModel() can create, one line each: its class and how it is built
         * from the singletons (s) and its SavedStateHandle (handle, for route arguments).
         */
        fun viewModels(s: SingletonComponentImpl, handle: SavedStateHandle): Map<Class<*>, Provider<ViewModel>> = mapOf(
            MainViewModel::class.java to Provider { MainViewModel(s.sessionManager, s.authRepository, s.userPreferences, s.sessionHolder, s.navigationFlags) },
            PreferencesViewModel::class.java to Provider { PreferencesViewModel(s.userPreferences) },
            SettingsViewModel::class.java to Provider { SettingsViewModel(s.notificationsRepository, s.authRepository) },
            UserProfileViewModel::class.java to Provider { UserProfileViewModel(handle, s.authRepository) },
            SessionViewModel::class.java to Provider { SessionViewModel(s.sessionManager) },
        )
    }
}
