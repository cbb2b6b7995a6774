/*
 * Collects one-shot UI events from a flow and turns each into either a short snackbar or a call to
 * onMessage with a value carried by the event. Kind 0 handles FeedCommand values and any other
 * kind handles NotificationEvent values. In both, an event of an unhandled subtype throws
 * NoWhenBranchMatchedException instead of being ignored.
 */
package app.flow2;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import app.feed.FeedCommand;
import app.feed.MessageCommand;
import app.feed.OpenChatCommand;
import app.notifications2.NavigationEvent;
import app.notifications2.NotificationEvent;
import app.notifications2.ShowMessageEvent;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.ApiErrorMapper;

public final class EventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final SnackbarHostState repository;
    public final Context context;
    /**
     * Receives the chat match id in kind 0 and the navigation route in every other kind.
     */
    public final kotlin.jvm.functions.Function1 onMessage;

    public EventCollector(SnackbarHostState snackbarHostState, Context context, kotlin.jvm.functions.Function1 changeCallback, int kind) {
        this.kind = kind;
        this.repository = snackbarHostState;
        this.context = context;
        this.onMessage = changeCallback;
    }

    @Override
    public final Object emit(Object p1, kotlin.coroutines.Continuation p2) {
        switch (this.kind) {
            case 0:
                FeedCommand feedCommand = (FeedCommand) p1;
                boolean isMessage = feedCommand instanceof MessageCommand;
                Object obj = kotlin.Unit.INSTANCE;
                if (isMessage) {
                    // The text is resolved by ApiErrorMapper from the command payload and the
                    // context; the snackbar has no action label, no dismiss action and Short
                    // duration.
                    Object showSnackbar = this.repository.showSnackbar(ApiErrorMapper.resolveMessage(((MessageCommand) feedCommand).payload, this.context), null, false, SnackbarDuration.Short, p2);
                    // Propagate suspension to the caller
                    if (showSnackbar == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        obj = showSnackbar;
                    }
                    return obj;
                } else if (!(feedCommand instanceof OpenChatCommand)) {
                    // Reached for any FeedCommand that is neither a MessageCommand nor an
                    // OpenChatCommand.
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Opening a chat does not suspend, so Unit is returned right after the
                    // callback.
                    this.onMessage.invoke(((OpenChatCommand) feedCommand).matchId);
                    return obj;
                }
            default:
                NotificationEvent notificationEvent = (NotificationEvent) p1;
                boolean isShowMessage = notificationEvent instanceof ShowMessageEvent;
                Object obj2 = kotlin.Unit.INSTANCE;
                if (isShowMessage) {
                    // Here the message is a string resource id resolved through the context, not
                    // an API error; the null check throws if getString returns null.
                    String string = this.context.getString(((ShowMessageEvent) notificationEvent).messageRes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Object showSnackbar2 = this.repository.showSnackbar(string, null, false, SnackbarDuration.Short, p2);
                    if (showSnackbar2 == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        obj2 = showSnackbar2;
                    }
                    return obj2;
                } else if (!(notificationEvent instanceof NavigationEvent)) {
                    // Any other NotificationEvent subtype ends here.
                    throw new NoWhenBranchMatchedException();
                } else {
                    this.onMessage.invoke(((NavigationEvent) notificationEvent).route);
                    return obj2;
                }
        }
    }
}
