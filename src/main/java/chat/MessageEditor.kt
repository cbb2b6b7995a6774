/*
 * Sends edited text for a message; on success it replaces that message in the local list through
 * upsertMessage and closes the edit state. On failure the edit state and draft stay open,
 * isEditing is cleared and a mapped error snackbar is emitted.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ChatViewModel.editMessage(messageId: String, text: String) {
    state.update { it.copy(isEditing = true) }

    matchesRepository.updateMessage(
        matchId = matchId,
        messageId = messageId,
        text = text
    ).onSuccess { message ->
        ChatViewModel.upsertMessage(this, message)
        state.update {
            it.copy(
                showEdit = false,
                editMessageId = null,
                editDraft = "",
                isEditing = false
            )
        }
    }.onFailure { error ->
        state.update { it.copy(isEditing = false) }
        eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
    }
}
