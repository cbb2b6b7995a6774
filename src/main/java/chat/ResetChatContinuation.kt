package chat

/**
 * Подписка на поток событий; не завершается, пока корутина не отменена.
 */
internal suspend fun ChatViewModel.resetChatContinuation() {
    // Events are handled one at a time, in arrival order.
    socketService.events.collect { event -> onRealtimeEvent(event) }
}
