package app.pets.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;
import app.flow.MutableStateFlowFactory;
import app.flow.MutableStateHolder;
import app.flow.NotificationsFlowHolder;

import checks.ArgChecks;

import collections.EmptyItems;

import coroutines.Launcher;

import pets.PetRepository;

public final class MyPetsViewModel extends ViewModel {
    public final AuthRepository sessionManager;

    public final AuthRepositoryImpl authRepository;

    public final PetRepository petsRepository;

    public final NotificationsFlowHolder uiState;

    public final MutableStateHolder mutableUiState;

    public MyPetsViewModel(PetRepository petsRepository, AuthRepositoryImpl authRepository, AuthRepository sessionManager) {
        ArgChecks.requireParam("petsRepository", petsRepository);
        ArgChecks.requireParam("authRepository", authRepository);
        ArgChecks.requireParam("sessionManager", sessionManager);
        super();
        this.petsRepository = petsRepository;
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        // Starts loading with an empty pet list and no error, so the screen shows progress before
        // the first load finishes.
        MutableStateHolder state = MutableStateFlowFactory.create(new MyPetsUiState(true, EmptyItems.INSTANCE, null, false, null, false));
        this.mutableUiState = state;
        // uiState and mutableUiState wrap the same state holder.
        this.uiState = new NotificationsFlowHolder(state);
        // Loading starts as soon as the view model is built. Each loadPets call launches another
        // coroutine in the view model scope, which is cancelled when the view model is cleared.
        loadPets();
    }

    public final void loadPets() {
        Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new UserRoleLoader(this, null), 3);
    }
}
