package chat

import kotlinx.coroutines.flow.update

private suspend fun ChatViewModel.loadMessageHistory() {
    // On failure this returns early and leaves the existing messages untouched.
    val messages = matchesRepository.getFirstMessages(matchId).getOrElse { return }
    chatState.update {
        it.copy(messages = mergeMessages(existing = it.messages, incoming = messages))
    }
}
