/*
 * Wraps one channel object that is both the flow returned by getFlow and the target of events sent
 * in. send may suspend the caller, while trySend passes the event without a continuation.
 */
package app.events;

import C5.B_2;

import app.flow.I;
import app.flow.J_2;

public final class EventChannel implements EventSource {
    public final I channel = J_2.b(0, 16, d6.a_2.DROP_OLDEST, 1);

    @Override
    public final e6.f_2 getFlow() {
        return this.channel;
    }

    public final Object send(AppEvent appEvent, I5.c_2 continuation) {
        Object result = this.channel.m(appEvent, continuation);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // B_2.a.
        return result == H5.a_2.COROUTINE_SUSPENDED ? result : B_2.a;
    }

    public final void trySend(AppEvent appEvent) {
        this.channel.l(appEvent);
    }
}
