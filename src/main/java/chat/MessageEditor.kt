package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

private suspend fun ChatViewModel.editMessage(messageId: String, text: String) {
    chatState.update { it.copy(isSavingEdit = true) }

    matchesRepository.updateMessage(
        matchId = matchId,
        messageId = messageId,
        text = text
    ).onSuccess { message ->
        replaceLocalMessage(message)
        // Edit state is cleared only on success, so after a failure the user stays in edit mode
        // with the text intact.
        chatState.update {
            it.copy(
                isEditingMessage = false,
                editingMessage = null,
                editText = "",
                isSavingEdit = false
            )
        }
    }.onFailure { error ->
        chatState.update { it.copy(isSavingEdit = false) }
        // Failures that are not ApiError reach the mapper as null.
        eventChannel.send(ShowSnackbarEvent(ApiErrorMapper.map(error as? ApiError)))
    }
}
