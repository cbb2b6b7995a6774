package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.session.AuthRepository;
import app.cache2.MappingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SessionViewModel extends ViewModel {
    public final StateFlow<String> state;

    public SessionViewModel(AuthRepository sessionManager) {
        super();
        // The signed-in account's e-mail; "" when there is none.
        Flow emails = new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return sessionManager.getUser().collect(new MappingFlowCollector(collector, 5), continuation);
            }
        };
        // Shares the mapped flow in the view model scope while subscribed, starting from an empty value.
        this.state = FlowKt.stateIn(emails, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), "");
    }
}
