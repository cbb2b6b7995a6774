/*
 * Marks every notification read through the repository, setting isMarkingAllRead while the request
 * runs and clearing it on either outcome. On success each loaded message gets a readAt value
 * locally, and an existing one is kept. On failure a message resource is chosen and emitted as a
 * one-off event.
 */
package app.notifications2

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

class MarkAllReadLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isMarkingAllRead = true) }
        val response = viewModel.repository.markNotificationsRead(ids = null, all = true)
        response.onSuccess {
            // Mark every loaded notification as read locally.
            viewModel.state.update { state ->
                state.copy(
                    messages = state.messages.map { it.copy(readAt = it.readAt ?: "read") },
                    isMarkingAllRead = false,
                )
            }
        }
        val error = response.exceptionOrNull()
        if (error != null) {
            viewModel.state.update { it.copy(isMarkingAllRead = false) }
            // Errors that are not ApiError fall back to the generic unknown-error text.
            val apiError = error as? ApiError
            val messageRes =
                if (apiError != null) ApiErrorMapper.messageResId(apiError) else R.string.error_unknown
            viewModel.eventFlow.emit(ShowMessageEvent(messageRes))
        }
    }
}
