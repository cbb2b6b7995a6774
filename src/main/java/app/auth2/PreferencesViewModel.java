/*
 * Holds a UserPreferences instance in a ViewModel so it survives configuration changes.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;

import app.cache2.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesViewModel extends ViewModel {
    public final UserPreferences preferences;

    public PreferencesViewModel(UserPreferences preferences) {
        super();
        // Throws at construction if preferences is null.
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }
}
