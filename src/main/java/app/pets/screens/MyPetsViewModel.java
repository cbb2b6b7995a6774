/*
 * Owns the pet list screen state in a MutableStateFlow and exposes it read-only as uiState.
 * Loading and transfer submission are handed to UserRoleLoader along with this view model. Opening
 * and closing the transfer dialog happen here, through compare-and-set loops that replace only
 * transferPetId. Loading starts as soon as the view model is constructed.
 */
package app.pets.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;

import pets.PetRepository;

public final class MyPetsViewModel extends ViewModel {
    public final AuthRepository sessionManager;

    public final AuthRepositoryImpl authRepository;

    public final PetRepository petsRepository;

    public final StateFlow<MyPetsUiState> uiState;

    public final MutableStateFlow<MyPetsUiState> mutableUiState;

    public MyPetsViewModel(PetRepository petsRepository, AuthRepositoryImpl authRepository, AuthRepository sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(petsRepository, "petsRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.petsRepository = petsRepository;
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        // Starts loading with an empty list and no dialog open, so the first frame shows loading
        // rather than an empty list.
        MutableStateFlow<MyPetsUiState> state = StateFlowKt.MutableStateFlow(new MyPetsUiState(true, EmptyList.INSTANCE, null, false, null, false));
        this.mutableUiState = state;
        this.uiState = FlowKt.asStateFlow(state);
        // Called last, after the state flow exists, since the loader receives this view model.
        loadPets();
    }

    public final void loadPets() {
        UserRoleLoader.loadMyPets(this);
    }

    /** Opens the transfer dialog for one of the listed pets. */
    public final void openTransferDialog(String petId) {
        MyPetsUiState current;
        // Re-reads and retries whenever another update changed the state between the read and the
        // write, so concurrent updates are not lost; mask 47 replaces only transferPetId.
        do {
            current = this.mutableUiState.getValue();
        } while (!this.mutableUiState.compareAndSet(current, MyPetsUiState.copy$default(current, false, null, null, false, petId, false, 47)));
    }

    /** Closes the transfer dialog; ignored while the transfer is being sent. */
    public final void closeTransferDialog() {
        MyPetsUiState current;
        do {
            current = this.mutableUiState.getValue();
            // While a transfer is being sent, the dialog stays open and the state is left
            // unchanged.
            if (current.isTransferring) {
                return;
            }
        } while (!this.mutableUiState.compareAndSet(current, MyPetsUiState.copy$default(current, false, null, null, false, null, false, 47)));
    }

    /**
     * Marks the pet of the open transfer dialog as handed over: amount is rubles typed in the
     * dialog (blank: none), note an optional comment. The list reloads after success.
     */
    public final void markTransferred(String amount, String note) {
        UserRoleLoader.markTransferred(this, amount, note);
    }
}
