package app.di

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The app's singleton component as Hilt's runtime sees it (the SingletonC that Hilt would
 * generate): the entry point ActivityRetainedComponentManager reads from DorraRixApp.
 */
interface AppComponent : GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
