/*
 * Prepares the email-verification screen. It reads the token once from the saved navigation route
 * and seeds a VerifyEmailUiState with no email, nothing in progress, a 60-second resend countdown,
 * no session and not done. The state is exposed read-only through uiStateFlow, a buffered channel
 * serves one-off events as eventFlow, and SessionSyncCoroutine is launched in the view model scope
 * as soon as construction finishes.
 */
package app.auth2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.SavedStateHandleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import app.auth.AuthRepositoryImpl;
import app.auth.session.AuthRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.dorrarix.app.navigation.AppRoute;

public final class VerifyEmailViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final AuthRepository sessionManager;
    /**
     * Starts as null; the constructor does not assign it.
     */
    public Job job;
    public final MutableStateFlow<VerifyEmailUiState> uiState;
    public final StateFlow<VerifyEmailUiState> uiStateFlow;
    public final Channel<Object> events;
    public final Flow<Object> eventFlow;
    public final String token;

    public VerifyEmailViewModel(SavedStateHandle savedStateHandle, AuthRepositoryImpl authRepository, AuthRepository sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.authRepository = authRepository;
        this.sessionManager = sessionManager;
        // toRoute decodes the saved-state arguments into an AppRoute.VerifyEmail using an empty
        // type map, and only its token is kept.
        this.token = ((AppRoute.VerifyEmail) SavedStateHandleKt.toRoute(savedStateHandle, Reflection.getOrCreateKotlinClass(AppRoute.VerifyEmail.class), kotlin.collections.MapsKt.emptyMap())).getToken();
        // The initial resend countdown is 60, and the null email and all-false flags mark that no
        // verification has started.
        this.uiState = StateFlowKt.MutableStateFlow(new VerifyEmailUiState(null, false, false, 60, false, false));
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        // SUSPEND makes senders wait on a full buffer rather than lose events, and receiveAsFlow
        // gives each event to only one collector.
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(events);
        // The launch comes after every field is assigned, so the coroutine sees initialized state
        // and channel; viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionSyncCoroutine(this));
    }
}
