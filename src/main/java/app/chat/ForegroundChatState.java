/*
 * Volatile match id whose socket events skip unread counting and notifications.
 */
package app.chat;

public final class ForegroundChatState
{
    public volatile String matchId;
}
