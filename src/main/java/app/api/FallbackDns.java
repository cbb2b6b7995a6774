package app.api;

import app.quiz.BitmapLoadTask;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

import okhttp3.Dns;

/**
 * Resolves through the system resolver first and falls back to a second resolver only after that
 * lookup fails. The second one is DNS over HTTPS at dohUrl, reached through the bootstrap servers
 * (the app's settings).
 */
public final class FallbackDns implements Dns {
    public final String dohUrl;
    public final List<String> bootstrapHosts;
    public final Lazy fallbackDns = LazyKt.lazy(new BitmapLoadTask(1, this));

    public FallbackDns(String dohUrl, List<String> bootstrapHosts) {
        this.dohUrl = dohUrl;
        this.bootstrapHosts = bootstrapHosts;
    }

    @Override
    public final List<InetAddress> lookup(String hostname) {
        try {
            try {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    return ArraysKt.toList(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (UnknownHostException e2) {
                try {
                    return ((Dns) this.fallbackDns.getValue()).lookup(hostname);
                } catch (Exception e3) {
                    // If the fallback also fails, the system lookup's exception is the one
                    // rethrown.
                    ExceptionsKt.addSuppressed(e2, e3);
                    throw e2;
                }
            }
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so this rethrows them unchanged without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
