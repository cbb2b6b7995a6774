package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.auth.session.AuthRepository;
import app.feed.PetFlowProducer;
import app.flow.FlowSource;
import app.flow.MutableStateFlowFactory;
import app.flow.NotificationsFlowHolder;
import app.flow.SharingPolicies;
import app.flow.SharingPolicy;
import app.flow.StateHolderParams;

import b6.C_2;
import b6.j0_2;
import b6.p0_2;

import app.flow.U_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

public final class SessionViewModel extends ViewModel {
    public final NotificationsFlowHolder state;

    public SessionViewModel(AuthRepository sessionManager) {
        super();
        PetFlowProducer producer = new PetFlowProducer(sessionManager.user, 1);
        E1.a_2 scope = ViewModelKt.getViewModelScope(this);
        // Shares the mapped flow in the view model scope while subscribed, starting from an empty value.
        SharingPolicy policy = new SharingPolicy(5000L, Long.MAX_VALUE);
        I1.q_2 pair = MutableStateFlowFactory.configureSharing(producer, 1);
        U_2 mutableState = MutableStateFlowFactory.createStateFlow("");
        FlowSource flow = (FlowSource) pair.r;
        // Only the eagerly policy starts dispatched; any other policy starts undispatched, running
        // on the caller's thread until its first suspension.
        CoroutineStart start = policy.equals(SharingPolicies.eagerly) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        // The initial "" must match the state flow's starting value so both report the same empty
        // value.
        StateHolderParams params = new StateHolderParams(policy, flow, mutableState, "", null);
        // Combines the view model scope with the context from the sharing setup.
        CoroutineContext context = C_2.s(scope, (CoroutineContext) pair.t);
        AbstractCoroutine coroutine;
        if (start == CoroutineStart.LAZY) {
            coroutine = new j0_2(context, params);
        } else {
            coroutine = new p0_2(context, true);
        }
        coroutine.start(start, coroutine, params);
        // The holder wraps mutableState, so readers see every value the shared coroutine writes.
        this.state = new NotificationsFlowHolder(mutableState);
    }
}
