/*
 * Loads a public user profile for the user id taken from the navigation route and exposes its
 * progress as a read-only state flow. The constructor starts in a loading state with no user or
 * error, then launches the first load. Retry launches another load in the view model scope,
 * carried out by LoadPublicUserCoroutine with this view model.
 */
package app.profile;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import androidx.navigation.SavedStateHandleKt;

import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.dorrarix.app.navigation.AppRoute;

public final class UserProfileViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final String userId;
    public final MutableStateFlow<UserProfileUiState> mutableState;
    public final StateFlow<UserProfileUiState> state;

    public UserProfileViewModel(SavedStateHandle savedStateHandle, AuthRepositoryImpl authRepository) {
        super();
        this.authRepository = authRepository;
        // Decodes the saved state arguments into the UserProfile route with no custom type map and
        // keeps only its user id.
        this.userId = ((AppRoute.UserProfile) SavedStateHandleKt.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.UserProfile.class), MapsKt.emptyMap())).getUserId();
        this.mutableState = StateFlowKt.MutableStateFlow(new UserProfileUiState(true, null, null));
        // Exposes the same state read-only, so only this view model writes it.
        this.state = FlowKt.asStateFlow(this.mutableState);
        // Runs only after the state exists, because the coroutine writes to it.
        retry();
    }

    public final void retry() {
        // Each call starts an independent coroutine in the scope's own context; earlier loads are
        // not cancelled here, and all of them stop when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPublicUserCoroutine(this));
    }
}
