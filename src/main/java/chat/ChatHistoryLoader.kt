/*
 * Fetches the match's messages and merges them into the state; on failure the state stays
 * unchanged.
 */
package chat

import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.loadMessageHistory() {
    val messages = matchesRepository.getMessages(matchId).getOrElse { return }
    state.update {
        it.copy(messages = ChatViewModel.`buildState$mergeMessages`(it.messages, messages))
    }
}
