package app.chat;

import androidx.lifecycle.t_2;

import coroutines.CoroutineHelpers;
import coroutines.DispatcherHolder;

import flow.StateCell;

import app.tls.ScreenHelpers;

import inbox.InboxUnreadStore;

import notifications.NotificationsRepository;

import app.chat2.ChatSocketClient;

import scheduling.BackgroundDispatcher;

import scope.MainDispatcherHolder;
import scope.ScopeHandle;

import app.auth.session.AuthRepository;
import app.auth.session.AuthStatus;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatLifecycleObserver
        implements androidx.lifecycle.e_2
{
    public final AuthRepository sessionManager;

    public final ChatSocketClient socketService;

    public final LocalNotifier localNotifier;

    public final ForegroundChatState foregroundChat;

    public final NotificationsRepository notificationsRepository;

    public final InboxUnreadStore inboxUnreadStore;

    public final ScopeHandle scope;
    public final AtomicBoolean attached;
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

        BackgroundDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;

        // The coroutine scope combines a supervisor job with the main dispatcher and is owned by
        // this observer.
        scope = CoroutineHelpers.scopeOf(
                ScreenHelpers.plusElement(
                        CoroutineHelpers.supervisorJob(),
                        MainDispatcherHolder.loader.dispatcher
                )
        );

        attached = new AtomicBoolean(false);
    }

    /**
     * The socket connects only while started and authorized. Any other state clears the match id
     * and disconnects.
     */
    public void updateSocketConnection()
    {
        if (started
                && ((StateCell)sessionManager
                .authState
                .flow)
                .getValue() == AuthStatus.AUTHORIZED
        )
        {
            socketService.connect();
        }
        else
        {
            ChatSocketClient chatSocketClient = socketService;

            // Clearing and disconnecting under the client's lock keeps them together for other
            // code that synchronizes on the same client.
            synchronized (chatSocketClient)
            {
                chatSocketClient.matchId = null;
                chatSocketClient.disconnect();
            }
        }
    }

    @Override
    public void i(
            t_2 owner
    )
    {
        // started is set before updateSocketConnection, which reads it to decide whether to
        // connect.
        started = true;

        updateSocketConnection();

        // The follow-up coroutine is launched only if the session is authorized at start time.
        if (((StateCell)sessionManager
                .authState
                .flow)
                .getValue() == AuthStatus.AUTHORIZED
        )
        {
            CoroutineHelpers.launch(
                    scope,
                    null,
                    null,
                    new ConnectWhenAuthorized(
                            this,
                            null
                    ),
                    3
            );
        }
    }

    @Override
    public void m(
            t_2 owner
    )
    {
        // Clearing started first means any later updateSocketConnection call disconnects instead
        // of connecting.
        started = false;

        ChatSocketClient chatSocketClient = socketService;

        synchronized (chatSocketClient)
        {
            chatSocketClient.matchId = null;
            chatSocketClient.disconnect();
        }
    }
}
