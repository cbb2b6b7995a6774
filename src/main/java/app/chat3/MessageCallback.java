package app.chat3;

import callbacks.Function1;
import chat.ChatUiState;
import chat.ChatViewModel;
import connection.RealCall;
import coroutines.CancellableContinuationImpl;
import app.flow.MutableStateFlow;
import http.Call;
import http.Callback;
import http.Response;
import internal.Intrinsics;
import stdlib.ResultKt;
import stdlib.Unit;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.models.MessageDto;

/**
 * Variant 0 is a Function1 that applies a message menu action, with owner as the ChatViewModel and
 * callback as the MessageDto. Other variants use owner as a RealCall and callback as a
 * CancellableContinuationImpl that the HTTP callbacks resume.
 */
public final class MessageCallback implements Function1, Callback {
    public final int variant;
    public final Object owner;
    public final Object callback;

    public MessageCallback(Object owner, int variant, Object callback) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                // Applies the chosen message menu action to the chat state
                MessageMenuAction action = (MessageMenuAction) input;
                Intrinsics.f("action", action);
                int ordinal = action.ordinal();
                MessageDto message = (MessageDto) this.callback;
                MutableStateFlow state = ((ChatViewModel) this.owner).state;
                // Only ordinals 0, 1 and 2 are handled, and any other ordinal throws
                // NoWhenBranchMatchedException. A new MessageMenuAction constant therefore needs
                // its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String id = message.getId();
                        Intrinsics.f("messageId", id);
                        Object value;
                        // The loop retries until state.h accepts a copy built from the value it
                        // just read. A concurrent write makes it rebuild the copy from fresh
                        // state.
                        while (!state.h(value = state.getValue(),
                                ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, null, null, false, false, false, null, null,
                                true, id, "", false, false, null, null, false, false, null, false, false, false,
                                false, null, false, false, false, -29360129, 255))) {
                        }
                    } else {
                        String id = message.getId();
                        Intrinsics.f("messageId", id);
                        Object value;
                        while (!state.h(value = state.getValue(),
                                ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, null, null, false, false, false, null, null,
                                false, null, null, false, false, null, null, false, true, id, false, false, false,
                                false, null, false, false, false, 1073741823, 255))) {
                        }
                    }
                } else {
                    Object previous;
                    ChatUiState current;
                    String id;
                    String body;
                    do {
                        Object value;
                        previous = value = state.getValue();
                        current = (ChatUiState) value;
                        id = message.getId();
                        body = message.getBody();
                        // A null body becomes "" so the copied state never holds null for the
                        // text.
                        if (body == null) {
                            body = "";
                        }
                    } while (!state.h(previous,
                            ChatUiState.copy(current, null, null, null, null, null, null, null, null, null, false, null, null,
                            null, null, false, null, null, false, false, false, null, null, false, null, null,
                            false, true, id, body, false, false, null, false, false, false, false, null, false,
                            false, false, -469762049, 255)));
                }
                return Unit.a;
            default:
                // Cancels the HTTP call when the waiting coroutine is cancelled
                Throwable throwable = (Throwable) input;
                // Exceptions from cancel() are swallowed, so this handler never throws while
                // cancellation is in progress.
                try {
                    ((RealCall) this.owner).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.a;
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failures are delivered as a failed result via ResultKt.b(e) unless call.E is set.
        // Responses resume the continuation directly.
        if (!((RealCall) call).E) {
            ((CancellableContinuationImpl) this.callback).h(ResultKt.b(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuationImpl) this.callback).h(response);
    }
}
