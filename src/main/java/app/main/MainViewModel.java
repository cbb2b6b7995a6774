package app.main;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import app.cache2.AppPreferences;
import app.navigation.serializers.SessionHolder;
import app.quiz.NavigationFlags;

import b6.C_2;

import app.flow.E_2;
import app.flow.J_2;
import app.flow.U_2;

/**
 * Owns the main screen state. uiState changes only through the compare-and-set loops in
 * StateUpdateCollector, and uiStateFlow wraps that same uiState for readers.
 */
public final class MainViewModel extends ViewModel {
    public final AuthRepository sessionManager;
    public final AuthRepositoryImpl authRepository;
    public final AppPreferences preferences;
    public final SessionHolder pendingDeepLinkStore;
    public final NavigationFlags quizNavigationStore;
    public final U_2 uiState;
    public final E_2 uiStateFlow;

    public MainViewModel(AuthRepository sessionManager, AuthRepositoryImpl authRepository, AppPreferences preferences,
            SessionHolder pendingDeepLinkStore, NavigationFlags quizNavigationStore) {
        Q5.k_2.f("sessionManager", sessionManager);
        Q5.k_2.f("authRepository", authRepository);
        Q5.k_2.f("preferences", preferences);
        Q5.k_2.f("pendingDeepLinkStore", pendingDeepLinkStore);
        Q5.k_2.f("quizNavigationStore", quizNavigationStore);
        super();
        this.sessionManager = sessionManager;
        this.authRepository = authRepository;
        this.preferences = preferences;
        this.pendingDeepLinkStore = pendingDeepLinkStore;
        this.quizNavigationStore = quizNavigationStore;
        // Mask 31 sets all five bits, so every AuthState field takes its declared default and the
        // passed values are ignored.
        this.uiState = J_2.c(new AuthState(false, null, false, false, 31));
        this.uiStateFlow = new E_2(uiState);
        // Started last, so MainViewModel2 sees uiState and all the stores already assigned when it
        // begins collecting.
        C_2.r(O_2.k(this), null, null, new MainViewModel2(this, null), 3);
    }
}
