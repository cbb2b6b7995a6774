package app.flow2;

import K.L3_2;

import android.content.Context;

import app.feed.FeedCommand;
import app.feed.MessageCommand;
import app.feed.OpenChatCommand;
import app.notifications2.NavigationEvent;
import app.notifications2.NotificationEvent;
import app.notifications2.ShowMessageEvent;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.ApiErrorMapper;

/**
 * Kind 0 handles FeedCommand and any other kind handles NotificationEvent. onMessage receives a
 * matchId in kind 0 and a route otherwise.
 */
public final class EventCollector implements e6.g_2 {
    public final int kind;
    public final L3_2 repository;
    public final Context context;
    public final P5.c_2 onMessage;

    public EventCollector(L3_2 snackbarHostState, Context context, P5.c_2 changeCallback, int kind) {
        this.kind = kind;
        this.repository = snackbarHostState;
        this.context = context;
        this.onMessage = changeCallback;
    }

    @Override
    public final Object m(Object p1, G5.d_2 p2) {
        switch (this.kind) {
            case 0:
                FeedCommand feedCommand = (FeedCommand) p1;
                boolean isMessage = feedCommand instanceof MessageCommand;
                Object obj = C5.B_2.a;
                if (isMessage) {
                    Object showSnackbar = L3_2.b(this.repository, ApiErrorMapper.toText(((MessageCommand) feedCommand).payload, this.context), p2);
                    // Propagate suspension to the caller
                    if (showSnackbar == H5.a_2.COROUTINE_SUSPENDED) {
                        obj = showSnackbar;
                    }
                    return obj;
                } else if (!(feedCommand instanceof OpenChatCommand)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Opening the chat never suspends; the call returns Unit right after the
                    // callback.
                    this.onMessage.a(((OpenChatCommand) feedCommand).matchId);
                    return obj;
                }
            default:
                NotificationEvent notificationEvent = (NotificationEvent) p1;
                boolean isShowMessage = notificationEvent instanceof ShowMessageEvent;
                Object obj2 = C5.B_2.a;
                if (isShowMessage) {
                    // getString throws if messageRes is not a valid string resource.
                    String string = this.context.getString(((ShowMessageEvent) notificationEvent).messageRes);
                    Q5.k_2.e("getString(...)", string);
                    Object showSnackbar2 = L3_2.b(this.repository, string, p2);
                    // As in kind 0, the result is COROUTINE_SUSPENDED only when the snackbar call
                    // suspended, and Unit otherwise.
                    if (showSnackbar2 == H5.a_2.COROUTINE_SUSPENDED) {
                        obj2 = showSnackbar2;
                    }
                    return obj2;
                } else if (!(notificationEvent instanceof NavigationEvent)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    this.onMessage.a(((NavigationEvent) notificationEvent).route);
                    return obj2;
                }
        }
    }
}
