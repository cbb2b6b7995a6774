package app.auth2;

import androidx.lifecycle.ViewModel;

import prefs.Preferences;

public final class PreferencesViewModel extends ViewModel {
    public final Preferences preferences;

    /**
     * preferences is checked for null before it is stored.
     */
    public PreferencesViewModel(Preferences preferences) {
        super();
        Q5.k_2.f("preferences", preferences);
        this.preferences = preferences;
    }
}
