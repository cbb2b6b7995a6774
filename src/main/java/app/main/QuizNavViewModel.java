/*
 * Gives the quiz navigation two flows taken from the session manager, one for the user and one for
 * auth state, and keeps the auth repository and navigation flags. The constructor then launches
 * QuizNavViewModel2 with this instance in the view-model scope.
 */
package app.main;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import app.quiz.NavigationFlags;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlow;

public final class QuizNavViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final NavigationFlags quizNavigationStore;
    public final StateFlow userState;
    public final StateFlow isLoggedInState;

    public QuizNavViewModel(AuthRepository sessionManager, AuthRepositoryImpl authRepository, NavigationFlags quizNavigationStore) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizNavigationStore, "quizNavigationStore");
        this.authRepository = authRepository;
        this.quizNavigationStore = quizNavigationStore;
        // Both flows are taken once here; the session manager itself is not kept in a field.
        this.userState = sessionManager.getUser();
        this.isLoggedInState = sessionManager.getAuthState();
        // Launched after every field is assigned, so QuizNavViewModel2 sees a fully built
        // instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuizNavViewModel2(this, null));
    }
}
