/*
 * Ties a chat socket connection to a lifecycle owner's started state and the current auth status.
 * onStart marks the observer started, reconciles the socket through updateSocketConnection and,
 * when authorized, launches ConnectWhenAuthorized on its own main-thread supervisor scope. onStop
 * clears the flag and disconnects. The notifier, foreground chat state and repositories are kept
 * here for ReferenceAdapter, which routes socket events to them with this observer as its target.
 */
package app.chat;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import inbox.InboxUnreadStore;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import notifications.NotificationsRepository;

import app.chat2.ChatSocketClient;

import app.auth.session.AuthRepository;
import app.auth.session.AuthStatus;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatLifecycleObserver
        implements DefaultLifecycleObserver
{
    public final AuthRepository sessionManager;

    public final ChatSocketClient socketService;

    public final LocalNotifier localNotifier;

    public final ForegroundChatState foregroundChat;

    public final NotificationsRepository notificationsRepository;

    public final InboxUnreadStore inboxUnreadStore;

    /**
     * Main-dispatcher scope backed by a SupervisorJob, so one failed child coroutine does not
     * cancel the others launched here.
     */
    public final CoroutineScope scope;
    public final AtomicBoolean attached;
    /**
     * Written by onStart and onStop and read by updateSocketConnection; volatile so a read on any
     * thread sees the latest write.
     */
    public volatile boolean started;

    public ChatLifecycleObserver(
            AuthRepository sessionManager,
            ChatSocketClient socketService,
            LocalNotifier localNotifier,
            ForegroundChatState foregroundChat,
            NotificationsRepository notificationsRepository,
            InboxUnreadStore inboxUnreadStore
    )
    {
        super();

        this.sessionManager = sessionManager;

        this.socketService = socketService;

        this.localNotifier = localNotifier;

        this.foregroundChat = foregroundChat;

        this.notificationsRepository = notificationsRepository;

        this.inboxUnreadStore = inboxUnreadStore;

        scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(
                        Dispatchers.getMain()
                )
        );

        attached = new AtomicBoolean(false);
    }

    /**
     * Connects only when started and AUTHORIZED both hold; any other combination, such as an
     * authorized session while stopped, takes the disconnect path.
     */
    public void updateSocketConnection()
    {
        if (started
                && sessionManager
                .getAuthState()
                .getValue() == AuthStatus.AUTHORIZED
        )
        {
            socketService.connect();
        }
        else
        {
            ChatSocketClient chatSocketClient = socketService;

            // matchId is cleared and the socket disconnected under the client's own monitor, so
            // code that also locks the client never sees one step without the other.
            synchronized (chatSocketClient)
            {
                chatSocketClient.matchId = null;
                chatSocketClient.disconnect();
            }
        }
    }

    @Override
    public void onStart(
            LifecycleOwner owner
    )
    {
        // Must come before updateSocketConnection, which reads this flag; in the other order the
        // first call would take the disconnect branch.
        started = true;

        updateSocketConnection();

        if (sessionManager
                .getAuthState()
                .getValue() == AuthStatus.AUTHORIZED
        )
        {
            BuildersKt.launch(
                    scope,
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ConnectWhenAuthorized(
                            this
                    )
            );
        }
    }

    @Override
    public void onStop(
            LifecycleOwner owner
    )
    {
        started = false;

        ChatSocketClient chatSocketClient = socketService;

        synchronized (chatSocketClient)
        {
            chatSocketClient.matchId = null;
            chatSocketClient.disconnect();
        }
    }
}
