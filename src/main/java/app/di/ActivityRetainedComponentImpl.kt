/*
 * Builds activity components from the singleton component and exposes a retained lifecycle object.
 * activityComponentBuilder returns a new builder on each call. The caller must pass an activity to
 * it before build, which then hands that activity and the shared singleton component to
 * ActivityComponentImpl.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * Stand-in for Hilt's activity-retained component: lives as long as the activity's ViewModel store
 * (ActivityRetainedComponentManager keeps it) and builds each activity's component.
 */
class ActivityRetainedComponentImpl(private val singleton: SingletonComponentImpl) :
    ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
    /**
     * Created once per retained component, so getActivityRetainedLifecycle hands out the same
     * object on every call.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        // Throws IllegalStateException when activity() was not called first.
        override fun build() = ActivityComponentImpl(singleton, checkNotNull(activity))
    }
}
