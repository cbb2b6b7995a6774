/*
 * Turns chat socket events into unread counters and local notifications for the
 * ChatLifecycleObserver it wraps, acting as a FlowCollector whose emit branches on the event's
 * type. MatchNew and MessageNew events for a match other than foregroundChat's raise
 * notificationsRepository.unreadCount by one, post a notification through LocalNotifier and push
 * Unit into inboxUnreadStore.updates. MessageUpdated and MessageDeleted only push Unit,
 * InboxUpdated sets the store's unread count first, and MessageRead does nothing.
 * getFunctionDelegate exposes the collector as a reference to the target's onSocketEvent, which
 * equals and hashCode build on.
 */
package app.chat;

import android.content.Context;

import app.chat2.ChatEvent;
import app.chat2.InboxUpdated;
import app.chat2.MatchNew;
import app.chat2.MessageDeleted;
import app.chat2.MessageNew;
import app.chat2.MessageRead;
import app.chat2.MessageUpdated;

import inbox.InboxUnreadStore;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind 0 adapts a ChatLifecycleObserver (its socket events become unread counts and
 * notifications). getFunctionDelegate and emit must agree on this mapping.
 */
public final class ReferenceAdapter
        implements FlowCollector<Object>,
        FunctionAdapter
{
    /**
     * 0 and every other value take the same branch in each switch below.
     */
    public final int kind;

    /**
     * Cast to ChatLifecycleObserver for every kind, so a target of any other type fails with
     * ClassCastException when used.
     */
    public final Object target;

    public ReferenceAdapter(int kind,
            Object target)
    {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public Function<?> getFunctionDelegate()
    {
        switch (kind)
        {
            case 0:
            default:
            {
                // Builds a fresh two-argument reference to the target's onSocketEvent on each
                // call; equals and hashCode compare these references, not the adapter instances.
                return new AdaptedFunctionReference(
                        2,
                        (ChatLifecycleObserver)target,
                        ChatLifecycleObserver.class,
                        "onSocketEvent",
                        "onSocketEvent(Lru/dorrarix/app/core/realtime/ChatSocketEvent;)V",
                        4
                );
            }
        }
    }

    /**
     * Equality rests only on the function delegates, so it follows AdaptedFunctionReference.equals.
     * hashCode uses the same delegate to stay consistent with it.
     */
    @Override
    public boolean equals(Object other)
    {
        switch (kind)
        {
            case 0:
            {
                return other instanceof FlowCollector
                        && other instanceof FunctionAdapter
                        && getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            }

            default:
            {
                return other instanceof FlowCollector
                        && other instanceof FunctionAdapter
                        && getFunctionDelegate().equals(((FunctionAdapter)other).getFunctionDelegate());
            }
        }
    }

    @Override
    public int hashCode()
    {
        switch (kind)
        {
            case 0:
            {
                return getFunctionDelegate().hashCode();
            }

            default:
            {
                return getFunctionDelegate().hashCode();
            }
        }
    }

    @Override
    public Object emit(
            Object value,
            Continuation<? super Unit> continuation)
    {
        // emit always returns Unit.INSTANCE.
        switch (kind)
        {
            case 0:
            default:
            {
                // A value that is not a ChatEvent fails here with ClassCastException.
                ChatEvent event = (ChatEvent)value;

                ChatLifecycleObserver $this = (ChatLifecycleObserver)target;

                if (event instanceof MatchNew)
                {
                    MatchNew matchNew = (MatchNew)event;

                    // equals is called on the event's id, so a null foreground id never matches
                    // and the match is always counted and notified.
                    if (!matchNew.matchId.equals(
                            $this.foregroundChat.matchId
                    ))
                    {
                        MutableStateFlow<Integer> u_unreadCount = $this
                                .notificationsRepository
                                .unreadCount;

                        // Read then write back one higher: an unread count of 3 becomes 4.
                        int i = ((Number)u_unreadCount
                                .getValue())
                                .intValue();

                        u_unreadCount.setValue(
                                i + 1
                        );

                        LocalNotifier localNotifier = $this.localNotifier;

                        String matchId = matchNew.matchId;

                        // The notification id is the match id's hash, so a second MatchNew for the
                        // same match posts under the same id.
                        int hashCode = matchId.hashCode();

                        Context context = localNotifier.context;

                        localNotifier.showNotification(
                                hashCode,
                                "match",
                                context.getString(
                                        2131689931
                                ),
                                context.getString(
                                        2131689930
                                ),
                                "https://app.example/match/".concat(
                                        matchId
                                )
                        );


                        $this
                                .inboxUnreadStore
                                .updates
                                .tryEmit(Unit.INSTANCE);
                    }
                }
                else if (event instanceof MessageNew)
                {
                    String matchId = ((MessageNew)event).message.getMatchId();

                    // Messages with a null or blank match id, or belonging to the foreground
                    // match, are dropped without counting or notifying.
                    if (matchId != null
                            && !StringsKt.isBlank(matchId)
                            && !matchId.equals
                            ($this.foregroundChat.matchId
                            )
                    )
                    {
                        MutableStateFlow<Integer> u_unreadCount = $this
                                .notificationsRepository
                                .unreadCount;

                        int i = ((Number)u_unreadCount
                                .getValue())
                                .intValue();

                        u_unreadCount.setValue(
                                i + 1
                        );

                        LocalNotifier localNotifier = $this.localNotifier;

                        // The msg- prefix usually gives message notifications an id apart from the
                        // match notification for the same match; for match 42 the id is the hash
                        // of msg-42, and later messages in that chat reuse it.
                        String str = "msg-".concat(
                                matchId
                        );

                        int hashCode = str.hashCode();

                        Context context = localNotifier.context;

                        localNotifier.showNotification(
                                hashCode,
                                "message",
                                context.getString(
                                        2131689933
                                ),
                                context.getString(
                                        2131689932
                                ),
                                "https://app.example/match/".concat(
                                        matchId
                                )
                        );

                        $this
                                .inboxUnreadStore
                                .updates
                                .tryEmit(Unit.INSTANCE);
                    }
                }
                else if (event instanceof MessageUpdated
                        || event instanceof MessageDeleted
                )
                {
                    // Edits and deletions change no count; they only signal inboxUnreadStore that
                    // its data changed.
                    $this.inboxUnreadStore.updates.tryEmit(Unit.INSTANCE);
                }
                else if (!(event instanceof MessageRead))
                {
                    // Reached for every event except MessageRead, which falls through with no
                    // effect.
                    if (event instanceof InboxUpdated)
                    {
                        InboxUnreadStore inboxUnreadStore = $this.inboxUnreadStore;

                        // The event's totalUnreadCount replaces the stored value instead of being
                        // added to it.
                        inboxUnreadStore.setUnreadCount(
                                ((InboxUpdated)event)
                                        .totalUnreadCount
                        );

                        inboxUnreadStore
                                .updates
                                .tryEmit(Unit.INSTANCE);
                    }
                    else
                    {
                        // Any ChatEvent subtype without a branch above ends here, so a new event
                        // type needs its own branch in this chain.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
