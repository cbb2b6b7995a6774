package app.profile;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.AuthRepositoryImpl;
import app.flow.MutableStateFlowFactory;
import app.flow.NotificationsFlowHolder;
import app.ui.compose.ComposeHelpers;

import b6.C_2;

import app.flow.U_2;

import ru.dorrarix.app.navigation.AppRoute;

public final class UserProfileViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final String userId;
    public final U_2 mutableState;
    public final NotificationsFlowHolder state;

    public UserProfileViewModel(SavedStateHandle savedStateHandle, AuthRepositoryImpl authRepository) {
        super();
        this.authRepository = authRepository;
        // Reads the route arguments from the saved state; the cast requires this screen's route to
        // be UserProfile.
        this.userId = ((AppRoute.UserProfile) ComposeHelpers.resolveMapConverter(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.UserProfile.class))).getUserId();
        // Starts in loading so the screen shows progress before the first result.
        this.mutableState = MutableStateFlowFactory.createStateFlow(new UserProfileUiState(true, null, null));
        this.state = new NotificationsFlowHolder(this.mutableState);
        // Runs only after the state exists, because the coroutine writes to it. The flag 3 marks
        // both nulls as defaults.
        C_2.r(ViewModelKt.getViewModelScope(this), null, null, new LoadPublicUserCoroutine(this, null), 3);
    }
}
