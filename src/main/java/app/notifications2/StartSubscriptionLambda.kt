/*
 * Feeds the repository's unreadFlow into a ChatStateCollector, suspending while collection runs.
 */
package app.notifications2

import app.ui.bridge.ChatStateCollector

class StartSubscriptionLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        val holder = viewModel.repository.unreadFlow
        holder.collect(ChatStateCollector(viewModel))
    }
}
