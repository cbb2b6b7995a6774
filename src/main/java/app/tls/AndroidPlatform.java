/*
 * Configures TLS sockets on Android by delegating to a list of socket providers chosen once at
 * construction, keeping only those that report support, in a fixed priority order. configureTls
 * and selectProtocol each hand the socket to the first kept provider that matches it, doing
 * nothing or returning null when none does. Chain cleaning prefers Android's
 * X509TrustManagerExtensions and falls back to a basic cleaner, while cleartext permission comes
 * from the system network security policy.
 */
package app.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import adapters.AndroidChainCleaner;
import adapters.ConscryptSocketProvider;
import adapters.DefaultProviderFactory;
import adapters.GmsSocketProvider;
import adapters.ReflectionSocketProvider;
import adapters.SocketProvider;
import adapters.StandardSocketProvider;
import cleaners.BasicChainCleaner;
import app.ui.UiHelpers;
import config.PlatformFlags;
import collections.CollectionUtil;

public final class AndroidPlatform extends Platform {
    /**
     * True only when the platform flag is on and the device runs API level 29 or newer; the same
     * test below decides whether a Conscrypt provider is created.
     */
    public static final boolean alpnSupported = PlatformFlags.isEnabled() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public AndroidPlatform() {
        super(0);
        // List order is the lookup priority used by configureTls and selectProtocol; when the
        // Conscrypt condition fails its slot is null and the filter below drops it.
        ArrayList mutableListOf = CollectionUtil.mutableListOf(new SocketProvider[]{PlatformFlags.isEnabled() && Build.VERSION.SDK_INT >= 29 ? new ConscryptSocketProvider() : null, new StandardSocketProvider(DefaultProviderFactory.instance), new StandardSocketProvider(ReflectionSocketProvider.instance), new StandardSocketProvider(GmsSocketProvider.instance)});
        // Keep only the providers that work on this device.
        ArrayList arrayList = new ArrayList();
        for (Object obj : mutableListOf) {
            if (obj != null && ((SocketProvider) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.providers = arrayList;
    }

    @Override
    public final UiHelpers buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions;
        AndroidChainCleaner androidChainCleaner = null;
        try {
            // The constructor rejects trust managers it cannot wrap with IllegalArgumentException,
            // which becomes null here so the fallback cleaner is used.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            androidChainCleaner = new AndroidChainCleaner(x509TrustManager, x509TrustManagerExtensions);
        }
        return androidChainCleaner == null ? new BasicChainCleaner(defaultCertificateChainCleaner(x509TrustManager)) : androidChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        Object obj = null;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The first matching provider wins, so a socket accepted by several providers is
            // handled by the earliest one in the list.
            if (((SocketProvider) next).matchesSocket(sSLSocket)) {
                obj = next;
                break;
            }
        }
        SocketProvider socketProvider = (SocketProvider) obj;
        // With no matching provider the socket is left unconfigured and no error is raised.
        if (socketProvider != null) {
            socketProvider.configureTls(sSLSocket, str, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        Object obj = null;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((SocketProvider) next).matchesSocket(sSLSocket)) {
                obj = next;
                break;
            }
        }
        SocketProvider socketProvider = (SocketProvider) obj;
        if (socketProvider != null) {
            return socketProvider.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String str) {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
