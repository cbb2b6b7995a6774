/*
 * Reloads the first page of up to 50 notifications, setting isLoading and clearing error first.
 * Success replaces the whole message list. Failure keeps the old list and stores the error, which
 * becomes null when it is not an ApiError.
 */
package app.notifications2

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

class RefreshNotificationsLambda(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        val response = viewModel.repository.getNotifications(page = 1, limit = 50)
        response.onSuccess { data ->
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    messages = data,
                    error = null,
                )
            }
        }
        response.exceptionOrNull()?.let { err ->
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    error = err as? ApiError,
                )
            }
        }
    }
}
