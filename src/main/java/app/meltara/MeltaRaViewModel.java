/*
 * Keeps the screen state in a MutableStateFlow and exposes it only as a read-only StateFlow.
 * Construction sets a loading placeholder and starts the first load at once. Loading itself runs
 * in LoadDashboard inside the view model's coroutine scope, which is cancelled when the view model
 * is cleared.
 */
package app.meltara;

import app.auth.session.AuthRepository;
import app.shelters.repository.ShelterRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import billing.BillingRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MeltaRaViewModel extends ViewModel {
    public final ShelterRepository sheltersRepository;
    public final AuthRepository sessionManager;
    public final BillingRepository billingRepository;
    public final MutableStateFlow<MeltaRaUiState> mutableState;
    public final StateFlow<MeltaRaUiState> state;

    public MeltaRaViewModel(ShelterRepository shelterRepository, BillingRepository billingRepository, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(shelterRepository, "sheltersRepository");
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(authRepository, "sessionManager");
        this.sheltersRepository = shelterRepository;
        this.sessionManager = authRepository;
        this.billingRepository = billingRepository;
        // Placeholder has loading true, status MISSING, period DAYS_30, empty lists and nulls
        // elsewhere, so observers get a complete value before any data arrives.
        MutableStateFlow<MeltaRaUiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new MeltaRaUiState(true, null, VerificationStatus.MISSING, false, Period.DAYS_30, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList(), false, null));
        this.mutableState = mutableStateFlow;
        this.state = FlowKt.asStateFlow(mutableStateFlow);
        loadDashboard();
    }

    /**
     * Every call launches a new coroutine and nothing here cancels an earlier one, so repeated
     * calls can run loads concurrently.
     */
    public final void loadDashboard() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDashboard(this));
    }
}
