/*
 * Uses the standard SSLSocket application-protocol API to offer ALPN protocols on a socket and to
 * read back the negotiated one.
 */
package app.tls;

import text.StringUtil;

import collections.IterableUtil;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import http.Protocol;

public final class Jdk9Platform extends Platform {
    public static final boolean alpnSupported;

    // Supported on Java 9+, or when SSLSocket exposes getApplicationProtocol.
    static {
        Integer intOrNull;
        String property = System.getProperty("java.specification.version");
        boolean z = false;
        if (property != null) {
            intOrNull = StringUtil.toIntOrNull(property);
        } else {
            intOrNull = null;
        }
        // A version that parses as an integer decides on its own: 11 gives true and 8 gives false.
        // Reflection is only tried when the property is missing or does not parse.
        if (intOrNull != null) {
            if (intOrNull.intValue() >= 9) {
                z = true;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                z = true;
            } catch (NoSuchMethodException unused) {
            }
        }
        alpnSupported = z;
    }

    @Override
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        SSLParameters sSLParameters = sSLSocket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        for (Object obj : list) {
            // HTTP_1_0 is never advertised; every other protocol is offered by its wireName, in
            // the caller's order.
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                filtered.add(obj);
            }
        }
        ArrayList arrayList = new ArrayList(IterableUtil.collectionSizeOrDefault(filtered, 10));
        for (Object obj : filtered) {
            arrayList.add(((Protocol) obj).wireName);
        }
        sSLParameters.setApplicationProtocols((String[]) arrayList.toArray(new String[0]));
        sSLSocket.setSSLParameters(sSLParameters);
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        try {
            String applicationProtocol = sSLSocket.getApplicationProtocol();
            // An empty string, meaning no protocol was negotiated, is reported as null; a null
            // from the socket also comes back as null.
            if (applicationProtocol == null || !applicationProtocol.equals("")) {
                return applicationProtocol;
            }
            return null;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    public Jdk9Platform() {
        super(0);
    }
}
