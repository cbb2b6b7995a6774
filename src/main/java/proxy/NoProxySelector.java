/*
 * Provides a shared ProxySelector that builds its answer from Proxy.NO_PROXY for any non-null URI.
 */
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

// Always answers with a direct connection.
public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    /**
     * Connection failures are dropped. Nothing is recorded or retried.
     */
    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // A null URI throws IllegalArgumentException.
        if (uri != null) {
            return O3.a_2.G(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
