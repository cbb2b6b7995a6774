package app.di

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import ru.dorrarix.app.MainActivity

/** Injects MainActivity once, as soon as it has a context (before onCreate), like Hilt's base activity. */
class InjectionContextListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            activity.injected = true
            (activity.generatedComponent() as ActivityComponentImpl).injectMainActivity(activity)
        }
    }
}
