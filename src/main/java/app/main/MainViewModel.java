/*
 * Holds the main screen's startup state: an AuthState made of a ready flag, an auth status, an
 * onboarding flag, a quiz-on-launch flag and a pending deep link. The state lives in a
 * MutableStateFlow and is exposed read-only as uiStateFlow. StateUpdateCollector instances keep a
 * reference to this view model and each rewrite one field of uiState with a compare-and-set loop.
 * The constructor stores its dependencies, then launches MainViewModel2 with this instance in the
 * view-model scope.
 */
package app.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import app.auth.session.AuthStatus;
import app.cache2.UserPreferences;
import app.navigation.serializers.SessionHolder;
import app.quiz.NavigationFlags;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainViewModel extends ViewModel {
    public final AuthRepository sessionManager;
    public final AuthRepositoryImpl authRepository;
    public final UserPreferences preferences;
    public final SessionHolder pendingDeepLinkStore;
    public final NavigationFlags quizNavigationStore;
    /**
     * Written only by copying the current value with one field changed, so concurrent updates to
     * different fields do not overwrite each other.
     */
    public final MutableStateFlow<AuthState> uiState;
    public final StateFlow<AuthState> uiStateFlow;

    public MainViewModel(AuthRepository sessionManager, AuthRepositoryImpl authRepository, UserPreferences preferences,
            SessionHolder pendingDeepLinkStore, NavigationFlags quizNavigationStore) {
        super();
        // All five checks run before any field is assigned, so a null argument fails construction
        // with nothing stored.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(pendingDeepLinkStore, "pendingDeepLinkStore");
        Intrinsics.checkNotNullParameter(quizNavigationStore, "quizNavigationStore");
        this.sessionManager = sessionManager;
        this.authRepository = authRepository;
        this.preferences = preferences;
        this.pendingDeepLinkStore = pendingDeepLinkStore;
        this.quizNavigationStore = quizNavigationStore;
        // Every AuthState field starts at its declared default.
        this.uiState = StateFlowKt.MutableStateFlow(new AuthState(false, AuthStatus.LOADING, false, false, null));
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        // The launch comes last so that uiState, uiStateFlow and every dependency field are
        // already set when MainViewModel2 receives this instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModel2(this));
    }
}
