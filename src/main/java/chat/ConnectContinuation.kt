package chat

/**
 * Помечает мэтч как прочитанный.
 */
internal suspend fun ChatViewModel.connectContinuation() {
    // Nothing here reports a failure of this call.
    matchesRepository.markMatchRead(matchId)
}
