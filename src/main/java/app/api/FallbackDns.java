package app.api;

import app.quiz.BitmapLoadTask;

import C5.p_2;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import t6.t_2;

/**
 * Resolves through the system resolver first and falls back to a second resolver only after that
 * lookup fails.
 */
public final class FallbackDns implements t_2 {
    public final p_2 fallbackDns = C5.a_2.d(new BitmapLoadTask(1, this));

    @Override
    public final List a(String hostname) {
        try {
            try {
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    return D5.k_2.V0(allByName);
                } catch (NullPointerException e) {
                    UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                    unknownHostException.initCause(e);
                    throw unknownHostException;
                }
            } catch (UnknownHostException e2) {
                try {
                    return ((t_2) this.fallbackDns.getValue()).a(hostname);
                } catch (Exception e3) {
                    // If the fallback also fails, the system lookup's exception is the one
                    // rethrown.
                    C5.a_2.a(e2, e3);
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
