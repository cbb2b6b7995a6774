/*
 * Keeps a single Socket.IO connection to the server's /chat namespace and republishes its events
 * as ChatEvent values. connect builds the socket with the cached access token and attaches a
 * ChatEventListener for each event name. Those listeners feed the events flow, which callers
 * observe through eventStream. disconnect detaches the listeners and drops the socket. reconnect
 * rebuilds the socket with the current token and keeps matchId, which the connect listener uses to
 * rejoin a match.
 */
package app.chat2;

import app.cache2.TokenCache;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * Holds at most one socket. connect, reconnect and disconnect are synchronized.
 */
public final class ChatSocketClient {
    /**
     * Null when there is no socket; connect and disconnect are the methods here that assign it.
     */
    public Socket socket;
    /**
     * Match that the connect listener rejoins each time a connection opens; null means none, and
     * disconnect does not clear it.
     */
    public String matchId;
    public final TokenCache tokenCache;
    public final Json json;
    public final OkHttpClient okHttpClient;
    /** The server's base URL (the app's setting); the socket is its /chat namespace. */
    public final String baseUrl;
    /**
     * With no replay and 64 extra buffer slots under DROP_OLDEST, tryEmit always succeeds and a
     * slow collector loses the oldest events first; when there is no collector, events are not
     * kept.
     */
    public final MutableSharedFlow<ChatEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<ChatEvent> eventStream = FlowKt.asSharedFlow(this.events);

    public ChatSocketClient(TokenCache tokenCache, Json json, OkHttpClient httpClient, String baseUrl) {
        Intrinsics.checkNotNullParameter(tokenCache, "tokenCache");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.tokenCache = tokenCache;
        this.json = json;
        this.okHttpClient = httpClient;
        this.baseUrl = baseUrl;
    }

    public final synchronized void connect() {
        Socket socket = this.socket;
        // Does nothing while a socket is already connected, and nothing when there is no access
        // token.
        if (socket == null || !socket.connected()) {
            String str = this.tokenCache.accessToken;
            if (str == null) {
                return;
            }
            // Drops any old, unconnected socket and its listeners first, so the same event is not
            // delivered twice.
            disconnect();
            IO.Options options = new IO.Options();
            options.path = "/socket.io/";
            // The token travels in the handshake auth payload as {"token": ...}, so a token change
            // only takes effect through reconnect.
            options.auth = MapsKt.mapOf(new Pair("token", str));
            options.reconnection = true;
            // The connection starts with HTTP polling and may upgrade to websocket; both
            // transports use the shared OkHttp client.
            options.transports = new String[]{"polling", "websocket"};
            options.callFactory = this.okHttpClient;
            options.webSocketFactory = this.okHttpClient;
            // Strip trailing '/' characters from the base URL
            CharSequence charSequence = this.baseUrl;
            char[] cArr = {'/'};
            int length = charSequence.length() - 1;
            while (true) {
                if (length < 0) {
                    charSequence = "";
                    break;
                }
                int i = length - 1;
                char cCharAt = charSequence.charAt(length);
                int length2 = cArr.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        i2 = -1;
                        break;
                    } else if (cCharAt == cArr[i2]) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i2 < 0) {
                    charSequence = charSequence.subSequence(0, length + 1);
                    break;
                }
                length = i;
            }
            Socket socketSocket = IO.socket(URI.create(charSequence.toString() + "/chat"), options);
            socketSocket.on("connect", new ChatEventListener(this, 0));
            socketSocket.on("message:new", new ChatEventListener(this, 1));
            socketSocket.on("message:updated", new ChatEventListener(this, 2));
            socketSocket.on("message:deleted", new ChatEventListener(this, 3));
            socketSocket.on("message:read", new ChatEventListener(this, 4));
            socketSocket.on("match:new", new ChatEventListener(this, 5));
            socketSocket.on("inbox:updated", new ChatEventListener(this, 6));
            socketSocket.on("connect_error", new ConnectErrorListener());
            // The field is assigned before connect() so that the connect listener, which reads it,
            // sees this socket.
            this.socket = socketSocket;
            socketSocket.connect();
        }
    }

    public final synchronized void disconnect() {
        Emitter emitter = this.socket;
        if (emitter != null) {
            // off() with no arguments removes every listener before the disconnect, so the old
            // socket posts no more events.
            emitter.off();
        }
        Socket socket = this.socket;
        if (socket != null) {
            socket.disconnect();
        }
        this.socket = null;
    }

    public final synchronized void reconnect() {
        String str = this.tokenCache.accessToken;
        // With a null or blank token the socket is only torn down.
        if (str == null || StringsKt.isBlank(str)) {
            disconnect();
        } else if (this.socket != null) {
            String str2 = this.matchId;
            disconnect();
            // matchId is restored so that the new connection's connect listener rejoins the same
            // match.
            this.matchId = str2;
            connect();
        }
    }
}
