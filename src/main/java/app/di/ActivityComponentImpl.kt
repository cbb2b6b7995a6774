package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import ru.dorrarix.app.MainActivity

/**
 * Stand-in for Hilt's activity component: injects MainActivity and gives HiltViewModelFactory (the
 * factory behind hiltViewModel()) the ViewModel keys and the ViewModel component.
 */
class ActivityComponentImpl(private val singleton: SingletonComponentImpl, val activity: Activity) :
    ActivityComponent,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    GeneratedComponent {
    fun injectMainActivity(mainActivity: MainActivity) {
        mainActivity.pendingDeepLink = singleton.sessionHolder
    }

    override fun getViewModelKeys(): Map<Class<*>, Boolean> =
        ViewModelComponentImpl.viewModels(singleton, SavedStateHandle()).keys.associateWith { true }

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var handle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { this.handle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build() = ViewModelComponentImpl(singleton, checkNotNull(handle))
    }
}
