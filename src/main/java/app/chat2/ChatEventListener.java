/*
 * Turns incoming Socket.IO events from the chat namespace into ChatEvent values on
 * ChatSocketClient's shared event flow. ChatSocketClient registers one instance per event name,
 * and the eventType number given at construction picks the branch that call runs: 0 handles
 * connect, 1 to 3 decode a message payload, and 4 and up read fields from a JSONObject payload.
 * Each branch reads only the first event argument. A payload of the wrong shape or with a missing
 * required field is dropped, so it yields no ChatEvent and no error.
 */
package app.chat2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import modifiersutil.ComparableUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class ChatEventListener implements Emitter.Listener {
    /**
     * Branch selector fixed at construction; every value above 5 falls through to the inbox
     * branch.
     */
    public final int eventType;
    /**
     * Client whose socket, matchId, json and events fields the branches read or write.
     */
    public final ChatSocketClient client;

    public ChatEventListener(ChatSocketClient chatSocketClient, int i) {
        this.eventType = i;
        this.client = chatSocketClient;
    }

    @Override
    public final void call(Object[] objArr) {
        try {
            switch (this.eventType) {
                case 0:
                    // On connect, rejoin the client's current match if there is one: with matchId
                    // "m1" this emits match:join and then message:read, both carrying
                    // {"matchId":"m1"}; with no matchId nothing is sent.
                    String str = this.client.matchId;
                    if (str != null) {
                        // The socket field is read again before each emit, and that emit is
                        // skipped while the field is null.
                        Socket socket = this.client.socket;
                        if (socket != null) {
                            socket.emit("match:join", new JSONObject().put("matchId", str));
                        }
                        Socket socket2 = this.client.socket;
                        if (socket2 != null) {
                            socket2.emit("message:read", new JSONObject().put("matchId", str));
                        }
                    } else {
                        return;
                    }
                    return;
                case 1:
                    // A null argument array throws here, and the outer catch passes that throwable
                    // on.
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient = this.client;
                    chatSocketClient.getClass();
                    // The first argument must convert to a JSON string, which is then decoded as a
                    // MessageDto with the client's Json instance.
                    String strAsString = ComparableUtils.asString(objFirst);
                    if (strAsString != null) {
                        MessageDto result;
                        // Decode errors are caught here, so a malformed message never reaches the
                        // outer rethrow; it is dropped.
                        try {
                            result = chatSocketClient.json.decodeFromString(MessageDto.Companion.serializer(), strAsString);
                        } catch (Throwable e) {
                            result = null;
                        }
                        if (result != null) {
                            // tryEmit on this flow, which has a 64-slot buffer that drops the
                            // oldest entry, does not suspend, so the socket callback is not held
                            // up.
                            chatSocketClient.events.tryEmit(new MessageNew(result));
                        }
                    }
                    return;
                // Same decode-and-drop path as message:new, wrapped as MessageUpdated.
                case 2:
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst2 = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient2 = this.client;
                    chatSocketClient2.getClass();
                    String strAsString2 = ComparableUtils.asString(objFirst2);
                    if (strAsString2 != null) {
                        MessageDto result2;
                        try {
                            result2 = chatSocketClient2.json.decodeFromString(MessageDto.Companion.serializer(), strAsString2);
                        } catch (Throwable e) {
                            result2 = null;
                        }
                        if (result2 != null) {
                            chatSocketClient2.events.tryEmit(new MessageUpdated(result2));
                        }
                    }
                    return;
                // Same decode-and-drop path again, wrapped as MessageDeleted.
                case 3:
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst3 = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient3 = this.client;
                    chatSocketClient3.getClass();
                    String strAsString3 = ComparableUtils.asString(objFirst3);
                    if (strAsString3 != null) {
                        MessageDto result3;
                        try {
                            result3 = chatSocketClient3.json.decodeFromString(MessageDto.Companion.serializer(), strAsString3);
                        } catch (Throwable e) {
                            result3 = null;
                        }
                        if (result3 != null) {
                            chatSocketClient3.events.tryEmit(new MessageDeleted(result3));
                        }
                    }
                    return;
                case 4:
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst4 = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient4 = this.client;
                    chatSocketClient4.getClass();
                    // Only a JSONObject first argument is handled; an empty argument array or any
                    // other type emits nothing.
                    JSONObject jSONObject = objFirst4 instanceof JSONObject ? (JSONObject) objFirst4 : null;
                    if (jSONObject != null) {
                        MutableSharedFlow eventFlow = chatSocketClient4.events;
                        // optString gives "" for a missing key, so matchId is never null but may
                        // be empty.
                        String strOptString = jSONObject.optString("matchId");
                        Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                        String strOptString2 = jSONObject.optString("userId");
                        Intrinsics.checkNotNull(strOptString2);
                        // A missing or blank userId becomes null, so {"matchId":"m1"} emits
                        // MessageRead("m1", null).
                        String str2 = StringsKt.isBlank(strOptString2) ? null : strOptString2;
                        eventFlow.tryEmit(new MessageRead(strOptString, str2));
                        return;
                    }
                    return;
                case 5:
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst5 = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient5 = this.client;
                    chatSocketClient5.getClass();
                    JSONObject jSONObject2 = objFirst5 instanceof JSONObject ? (JSONObject) objFirst5 : null;
                    if (jSONObject2 != null) {
                        String strOptString3 = jSONObject2.optString("id");
                        Intrinsics.checkNotNull(strOptString3);
                        // A blank or missing id emits no MatchNew.
                        String str3 = StringsKt.isBlank(strOptString3) ? null : strOptString3;
                        if (str3 != null) {
                            chatSocketClient5.events.tryEmit(new MatchNew(str3));
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    Intrinsics.checkNotNull(objArr);
                    Object objFirst6 = ArraysKt.firstOrNull(objArr);
                    ChatSocketClient chatSocketClient6 = this.client;
                    chatSocketClient6.getClass();
                    JSONObject jSONObject3 = objFirst6 instanceof JSONObject ? (JSONObject) objFirst6 : null;
                    if (jSONObject3 != null) {
                        // The -1 default marks a missing count, and only values of zero or more
                        // are emitted: {"totalUnreadCount":3} gives InboxUpdated(3), while {}
                        // gives nothing.
                        int iOptInt = jSONObject3.optInt("totalUnreadCount", -1);
                        if (iOptInt >= 0) {
                            chatSocketClient6.events.tryEmit(new InboxUpdated(iOptInt));
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            // Rethrowing without wrapping hands the original throwable, checked or not, to whoever
            // invoked call.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
