package app.chat2;

/**
 * An event from the /chat socket (ChatSocketClient.events): MessageNew, MessageUpdated,
 * MessageDeleted, MessageRead, MatchNew or InboxUpdated.
 */
public interface ChatEvent {
}
