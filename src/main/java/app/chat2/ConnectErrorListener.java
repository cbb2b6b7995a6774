package app.chat2;

import Q5.k_2;

import io.socket.emitter.Emitter;

/**
 * Registered for connect_error; retrying is left to the socket's reconnection option.
 */
public final class ConnectErrorListener implements Emitter.Listener {
    @Override
    public final void call(Object[] objArr) {
        k_2.c(objArr);
        I3.j_2.v(new Object[]{D5.k_2.O0(objArr)});
    }
}
