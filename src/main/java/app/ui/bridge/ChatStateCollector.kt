package app.ui.bridge

import app.notifications2.ChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Applies the repository's live unread count to the notifications screen's state. */
class ChatStateCollector(private val viewModel: ChatViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state.update { it.copy(unreadCount = value) }
    }
}
