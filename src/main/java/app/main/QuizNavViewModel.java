package app.main;

import androidx.lifecycle.O_2;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import app.quiz.NavigationFlags;

import b6.C_2;

import app.flow.E_2;

/**
 * Passes the session's user and login flows straight through instead of copying them into state of
 * its own.
 */
public final class QuizNavViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final NavigationFlags quizNavigationStore;
    public final E_2 userState;
    public final E_2 isLoggedInState;

    public QuizNavViewModel(AuthRepository sessionManager, AuthRepositoryImpl authRepository, NavigationFlags quizNavigationStore) {
        Q5.k_2.f("sessionManager", sessionManager);
        Q5.k_2.f("authRepository", authRepository);
        Q5.k_2.f("quizNavigationStore", quizNavigationStore);
        super();
        this.authRepository = authRepository;
        this.quizNavigationStore = quizNavigationStore;
        this.userState = sessionManager.user;
        this.isLoggedInState = sessionManager.isLoggedIn;
        // The launch comes last, so QuizNavViewModel2 sees every field already assigned.
        C_2.r(O_2.k(this), null, null, new QuizNavViewModel2(this, null), 3);
    }
}
