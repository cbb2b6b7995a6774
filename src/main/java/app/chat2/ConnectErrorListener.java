package app.chat2;

import kotlin.jvm.internal.Intrinsics;

import io.socket.emitter.Emitter;

/**
 * Registered for connect_error; retrying is left to the socket's reconnection option.
 */
public final class ConnectErrorListener implements Emitter.Listener {
    @Override
    public final void call(Object[] objArr) {
        Intrinsics.checkNotNull(objArr);
        // The error itself is not used: the stripped log call that took it does nothing.
    }
}
