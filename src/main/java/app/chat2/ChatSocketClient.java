package app.chat2;

import D5.C_2;

import Q5.k_2;

import app.cache2.TokenCache;

import app.flow.D_2;
import app.flow.J_2;

import t6.I;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;

/**
 * Holds at most one socket. connect and reconnect are synchronized; disconnect is not synchronized
 * itself.
 */
public final class ChatSocketClient {
    public Socket socket;
    public String matchId;
    public final TokenCache tokenCache;
    public final q6.c_2 json;
    public final I okHttpClient;
    public final app.flow.I events = J_2.b(0, 64, d6.a_2.DROP_OLDEST, 1);
    public final D_2 eventStream = new D_2(this.events);

    public ChatSocketClient(TokenCache tokenCache, q6.c_2 json, I httpClient) {
        k_2.f("tokenCache", tokenCache);
        k_2.f("json", json);
        k_2.f("okHttpClient", httpClient);
        this.tokenCache = tokenCache;
        this.json = json;
        this.okHttpClient = httpClient;
    }

    public final synchronized void connect() {
        Socket socket = this.socket;
        // A live socket is kept; one that exists but is not connected is replaced.
        if (socket == null || !socket.connected()) {
            String str = this.tokenCache.accessToken;
            // Without a token nothing changes, not even an old disconnected socket.
            if (str == null) {
                return;
            }
            // Closing the old socket first keeps its listeners from feeding events alongside the
            // new one.
            disconnect();
            IO.Options options = new IO.Options();
            options.path = "/socket.io/";
            // The token is read once into the handshake; a changed token needs reconnect.
            options.auth = C_2.i0(new C5.k_2("token", str));
            options.reconnection = true;
            options.transports = new String[]{"polling", "websocket"};
            options.callFactory = this.okHttpClient;
            options.webSocketFactory = this.okHttpClient;
            // Strip trailing '/' characters from the base URL
            CharSequence charSequence = "https://api.petchat.example";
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
            // The trim avoids a double slash: a base ending in "/" would otherwise give "//chat".
            Socket socketSocket = IO.socket(URI.create(charSequence.toString() + "/chat"), options);
            socketSocket.on("connect", new ChatEventListener(this, 0));
            socketSocket.on("message:new", new ChatEventListener(this, 1));
            socketSocket.on("message:updated", new ChatEventListener(this, 2));
            socketSocket.on("message:deleted", new ChatEventListener(this, 3));
            socketSocket.on("message:read", new ChatEventListener(this, 4));
            socketSocket.on("match:new", new ChatEventListener(this, 5));
            socketSocket.on("inbox:updated", new ChatEventListener(this, 6));
            socketSocket.on("connect_error", new ConnectErrorListener());
            // Stored before connect so the connect handler, which emits through client.socket,
            // finds it.
            this.socket = socketSocket;
            socketSocket.connect();
        }
    }

    public final void disconnect() {
        Emitter emitter = this.socket;
        if (emitter != null) {
            // Listeners go before disconnecting so the closing socket delivers nothing more.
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
        if (str == null || Y5.j_2.t0(str)) {
            disconnect();
        } else if (this.socket != null) {
            // With a token, only an existing socket is rebuilt; matchId is carried over so the new
            // connect rejoins that match.
            String str2 = this.matchId;
            disconnect();
            this.matchId = str2;
            connect();
        }
    }
}
