/*
 * Renders one row of the chat's message list for a given index. It looks up the message in
 * messages and decides whether the row belongs to the current user and whether it may be edited.
 * It then passes both flags, the message and two callbacks to StringResources.MessageRow. One
 * callback is a StateSetter that writes into pendingAction. The other is a MessageCallback that
 * applies menu actions through the view model.
 */
package app.chat3;

import callbacks.Function1;
import callbacks.Function4;
import chat.ChatUiState;
import chat.ChatViewModel;
import collections.ItemList;
import internal.Intrinsics;
import internal.Lambda;
import lazy.LazyItemScope;
import resources.StringResources;
import runtime.ComposeSingletons;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;
import stdlib.Failure;
import stdlib.ResultKt;
import stdlib.Unit;
import text.StringsKt;

import java.time.Duration;
import java.time.Instant;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class MessageItemRenderer extends Lambda implements Function4 {
    public final ItemList messages;
    public final ChatViewModel viewModel;
    public final MutableState state;
    /**
     * Receives values from the row's first callback through a StateSetter.
     */
    public final MutableState pendingAction;

    public MessageItemRenderer(ItemList messages, ChatViewModel viewModel, MutableState state, MutableState pendingAction) {
        super(4);
        this.messages = messages;
        this.viewModel = viewModel;
        this.state = state;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        int changed;
        // Example: flags 0 and a false check on scope give changed = 2. A false check on index
        // then adds 16 for 18, and 18 & 0x93 = 18, not 146, so the row is drawn.
        if ((flags & 6) == 0) {
            changed = (composer.f(scope) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // The masked value equals 146 only when bits 0x80, 0x10 and 0x02 are set and 0x01 is
        // clear. Only then is composer.B() asked whether the row can be skipped.
        if ((((flags & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must lie within messages, because get is called here without a bounds check.
            MessageDto message = (MessageDto) this.messages.get(index);
            composer.V(-248912266);
            // isOwn compares against this.state, while the editable test below reads the view
            // model's flow.
            boolean isOwn = Intrinsics.a(message.authorId(), ((ChatUiState) this.state.getValue()).currentUserId);
            ChatViewModel viewModel = this.viewModel;
            String currentUserId = ((ChatUiState) viewModel.state.getValue()).currentUserId;
            // Only the user's own text messages younger than 48 hours are editable
            boolean editable;
            if (currentUserId != null && Intrinsics.a(message.authorId(), currentUserId)) {
                String mediaUrl = message.mediaUrl();
                String body;
                String createdAt;
                if ((mediaUrl == null || StringsKt.t0(mediaUrl)) && (body = message.getBody()) != null && !StringsKt.t0(body)
                        && (createdAt = message.getCreatedAt()) != null) {
                    Object result;
                    try {
                        // Example: a message created 47 hours 59 minutes ago gives toHours() = 47
                        // and is editable. At exactly 48 hours it is not, because the test is
                        // strict.
                        result = Duration.between(Instant.parse(createdAt), Instant.now()).toHours() < 48L;
                    } catch (Throwable throwable) {
                        // Any exception from Instant.parse, such as an unparseable timestamp,
                        // lands here. The Failure check below then turns it into not editable.
                        result = ResultKt.b(throwable);
                    }
                    Boolean falseValue = Boolean.FALSE;
                    editable = (Boolean) (result instanceof Failure ? falseValue : result);
                } else {
                    editable = false;
                }
            } else {
                editable = false;
            }
            composer.V(1100357170);
            Object cached = composer.K();
            EmptyMarker empty = ComposeSingletons.a;
            // The setter is built once, when nothing is cached, and is not rebuilt if
            // pendingAction is replaced.
            if (cached == empty) {
                cached = new StateSetter(this.pendingAction);
                composer.f0(cached);
            }
            Function1 onChange = (Function1) cached;
            composer.p(false);
            composer.V(1100359893);
            // The non-short-circuit | runs both checks, so the menu callback is rebuilt when
            // either the view model or the message reports a change.
            boolean changedFlag = composer.h(viewModel) | composer.f(message);
            Object cachedClick = composer.K();
            if (changedFlag || cachedClick == empty) {
                cachedClick = new MessageCallback(viewModel, 0, message);
                composer.f0(cachedClick);
            }
            Function1 onClick = (Function1) cachedClick;
            composer.p(false);
            StringResources.MessageRow(message, isOwn, editable, onChange, onClick, composer, 3072);
            composer.p(false);
        }
        return Unit.a;
    }
}
