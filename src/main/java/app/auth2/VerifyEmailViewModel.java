package app.auth2;

import androidx.lifecycle.O_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import b6.p0_2;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;

import app.flow.U_2;

import ru.dorrarix.app.navigation.AppRoute$VerifyEmail;

public final class VerifyEmailViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final AuthRepository sessionManager;
    public p0_2 job;
    public final U_2 uiState;
    public final app.flow.E_2 uiStateFlow;
    public final d6.e_2 events;
    public final e6.b_2 eventFlow;
    public final String token;

    public VerifyEmailViewModel(SavedStateHandle savedStateHandle, AuthRepositoryImpl authRepository, AuthRepository sessionManager) {
        super();
        // All three arguments are checked before any field is assigned.
        Q5.k_2.f("savedStateHandle", savedStateHandle);
        Q5.k_2.f("authRepository", authRepository);
        Q5.k_2.f("sessionManager", sessionManager);
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        // The token is read once at construction and kept. Later changes to savedStateHandle are
        // not seen.
        this.token = ((AppRoute$VerifyEmail) z4.b_2.F(savedStateHandle, Q5.x_2.a(AppRoute$VerifyEmail.class))).getToken();
        // The first state has no email and no session, with the resend countdown at 60 seconds.
        this.uiState = app.flow.J_2.c(new VerifyEmailUiState(null, false, false, 60, false, false));
        this.uiStateFlow = new app.flow.E_2(uiState);
        this.events = d6.l_2.a(-2, 6, null);
        this.eventFlow = app.flow.J_2.n(events);
        // Launched from the constructor, so it runs once per view model instance.
        b6.C_2.r(O_2.k(this), null, null, new SessionSyncCoroutine(this, null), 3);
    }
}
