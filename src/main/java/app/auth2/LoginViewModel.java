/*
 * Sets up state for the login screen: a mutable state flow holding LoginUiState, exposed read-only
 * as uiStateFlow, and a buffered event channel exposed as eventFlow for one-off events.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
    public final AuthRepositoryImpl authRepository;
    public final MutableStateFlow<LoginUiState> uiState;
    public final StateFlow<LoginUiState> uiStateFlow;
    public final Channel<Object> events;
    public final Flow<Object> eventFlow;

    public LoginViewModel(AuthRepositoryImpl authRepository) {
        super();
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
        // Starts with empty email and password, no errors and no loading.
        this.uiState = StateFlowKt.MutableStateFlow(new LoginUiState("", "", null, null, false));
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        // SUSPEND makes a sender wait when the buffer is full rather than drop an event, and
        // receiveAsFlow gives each event to only one collector.
        this.events = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(events);
    }
}
