/*
 * Turns a message menu choice into a change of the chat's UI state for one message. An instance
 * holds the ChatViewModel in owner and the MessageDto in callback. invoke receives a
 * MessageMenuAction and, by its ordinal, writes a new ChatUiState copy into the view model's state
 * flow. Each write is a compare-and-set retry loop, so an update that races with another writer is
 * recomputed from the newer value instead of overwriting it.
 */
package app.chat3;

import kotlin.jvm.functions.Function1;
import chat.ChatUiState;
import chat.ChatViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.models.MessageDto;

/**
 * Variant 0 is a Function1 that applies a message menu action, with owner as the ChatViewModel and
 * callback as the MessageDto. The other variants were Coil's ContinuationCallback (library code).
 */
public final class MessageCallback implements Function1 {
    /**
     * The switch in invoke has a single default branch, so every variant value runs the message
     * action.
     */
    public final int variant;
    public final Object owner;
    /**
     * Must hold a MessageDto when invoke runs, because it is cast without a check.
     */
    public final Object callback;

    public MessageCallback(Object owner, int variant, Object callback) {
        this.variant = variant;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            default:
                // Applies the chosen message menu action to the chat state
                MessageMenuAction action = (MessageMenuAction) input;
                Intrinsics.checkNotNullParameter(action, "action");
                // Ordinals 0, 1 and 2 each select a branch. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = action.ordinal();
                MessageDto message = (MessageDto) this.callback;
                MutableStateFlow state = ((ChatViewModel) this.owner).state;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The id is null-checked before copying, so a message without an id fails
                        // with an exception naming messageId instead of being stored.
                        String id = message.getId();
                        Intrinsics.checkNotNullParameter(id, "messageId");
                        Object value;
                        // For ordinal 2 the copy passes true, the message id and an empty string
                        // in adjacent positions, so no text is carried over from the message.
                        while (!state.compareAndSet(value = state.getValue(),
                                ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, null, null,
                                false, null, null, null, null, false, null, null, false, false, false, null, null,
                                true, id, "", false, false, null, null, false, false, null, false, false, false,
                                false, null, false, false, false, -29360129, 255))) {
                        }
                    } else {
                        String id = message.getId();
                        Intrinsics.checkNotNullParameter(id, "messageId");
                        Object value;
                        // For ordinal 1 the copy passes true and the id at a later pair of
                        // positions and carries no text.
                        while (!state.compareAndSet(value = state.getValue(),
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
                        // A null body becomes an empty string, so the copied text is never null.
                        // Because id and body are read inside the loop, a retry reads them again
                        // from the same message.
                        body = message.getBody();
                        if (body == null) {
                            body = "";
                        }
                    } while (!state.compareAndSet(previous,
                            ChatUiState.copy(current, null, null, null, null, null, null, null, null, null, false, null, null,
                            null, null, false, null, null, false, false, false, null, null, false, null, null,
                            false, true, id, body, false, false, null, false, false, false, false, null, false,
                            false, false, -469762049, 255)));
                }
                return Unit.INSTANCE;
        }
    }
}
