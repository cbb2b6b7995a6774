package app.auth2;

import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;

import app.flow.U_2;

public final class ForgotPasswordViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final U_2 uiState;
    public final app.flow.E_2 uiStateFlow;
    public final d6.e_2 events;
    public final e6.b_2 eventFlow;

    /**
     * authRepository is checked for null before it is stored.
     */
    public ForgotPasswordViewModel(AuthRepositoryImpl authRepository) {
        super();
        Q5.k_2.f("authRepository", authRepository);
        this.authRepository = authRepository;
        // The screen starts with an empty email, no error and no loading.
        this.uiState = app.flow.J_2.c(new ForgotPasswordUiState("", null, false));
        this.uiStateFlow = new app.flow.E_2(uiState);
        this.events = d6.l_2.a(-2, 6, null);
        this.eventFlow = app.flow.J_2.n(events);
    }
}
