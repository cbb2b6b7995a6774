package app.meltara;

import app.auth.session.AuthRepository;
import app.shelters.repository.ShelterRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import billing.BillingRepository;

import b6.C_2;

import e6.E_2;
import app.flow.J_2;
import app.flow.U_2;

import Q5.k_2;

public final class MeltaRaViewModel extends ViewModel {
    public final ShelterRepository sheltersRepository;
    public final AuthRepository sessionManager;
    public final U_2 mutableState;
    public final E_2 state;

    /**
     * The screen starts as loading with MISSING status and a 30-day period, so it never sees an
     * unset state.
     */
    public MeltaRaViewModel(ShelterRepository shelterRepository, BillingRepository billingRepository, AuthRepository authRepository) {
        k_2.f("sheltersRepository", shelterRepository);
        k_2.f("billingRepository", billingRepository);
        k_2.f("sessionManager", authRepository);
        this.sheltersRepository = shelterRepository;
        this.sessionManager = authRepository;
        U_2 mutableStateFlow = J_2.c(new MeltaRaUiState(true, null, VerificationStatus.MISSING, false, Period.DAYS_30, null, D5.u_2.q, D5.u_2.q, null, null, D5.u_2.q, false, null));
        this.mutableState = mutableStateFlow;
        this.state = new E_2(mutableStateFlow);
        // Called last so mutableState and state already exist when the load starts writing to
        // them.
        loadDashboard();
    }

    /**
     * Nothing here prevents a second call while an earlier load is still running.
     */
    public final void loadDashboard() {
        C_2.r(ViewModelKt.k(this), null, null, new LoadDashboard(this, null), 3);
    }
}
