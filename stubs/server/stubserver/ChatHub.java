// Stand-in for the app's socket.io peer: the "/chat" namespace of the stub server. It checks the access
// token of the handshake auth ({token}), puts each socket in its user's room, sends the events the app's
// ChatSocketClient listens to (message:new, message:updated, message:deleted, message:read, match:new,
// inbox:updated) and handles the events the app emits (match:join, match:leave, message:read).
package stubserver;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Map;

final class ChatHub implements Store.Hub {
    static final String NAMESPACE = "/chat";
    private static final String USER_KEY = "userId";

    private final SocketIONamespace ns;

    ChatHub(SocketIOServer server, Store st, Api api) {
        ns = server.addNamespace(NAMESPACE);
        ns.addAuthTokenListener((auth, client) -> {
            Object token = auth instanceof Map<?, ?> m ? m.get("token") : null;
            if (token == null) return new AuthTokenResult(false, Map.of("message", "Требуется авторизация"));
            try {
                Store.User u;
                synchronized (st) {
                    u = st.userForAccessToken(token.toString());
                }
                client.set(USER_KEY, u.id);
                return AuthTokenResult.AuthTokenResultSuccess;
            } catch (Json.ApiException e) {
                return new AuthTokenResult(false, Map.of("message", e.getMessage()));
            }
        });
        ns.addConnectListener(client -> {
            String userId = client.get(USER_KEY);
            if (userId == null) {
                client.disconnect();
                return;
            }
            client.joinRoom(userRoom(userId));
        });
        ns.addEventListener("match:join", Map.class, (client, data, ack) -> {
            Object matchId = data == null ? null : data.get("matchId");
            String userId = client.get(USER_KEY);
            if (matchId == null || userId == null) return;
            synchronized (st) {
                Store.Match m = st.matches.get(matchId.toString());
                if (m != null && (m.seekerId.equals(userId) || m.ownerId.equals(userId))) client.joinRoom("match:" + m.id);
            }
        });
        ns.addEventListener("match:leave", Map.class, (client, data, ack) -> {
            Object matchId = data == null ? null : data.get("matchId");
            if (matchId != null) client.leaveRoom("match:" + matchId);
        });
        ns.addEventListener("message:read", Map.class, (client, data, ack) -> {
            Object matchId = data == null ? null : data.get("matchId");
            String userId = client.get(USER_KEY);
            if (matchId != null && userId != null) api.markReadFromSocket(matchId.toString(), userId);
        });
    }

    private static String userRoom(String userId) {
        return "user:" + userId;
    }

    @Override
    public void emit(String userId, String event, Object payload) {
        ns.getRoomOperations(userRoom(userId)).sendEvent(event, payload);
    }
}
