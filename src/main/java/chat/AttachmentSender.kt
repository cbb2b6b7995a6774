/*
 * Uploads a file as a chat message for the current match and keeps isSending true until the
 * repository call returns. On success it adds the returned message and reloads messages; on
 * failure it emits an error snackbar event.
 */
package chat

import app.media.MediaFile
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun ChatViewModel.uploadAttachment(fileName: String, bytes: ByteArray) {
    state.update { it.copy(isSending = true) }

    matchesRepository.sendMessageWithUpload(
        matchId = matchId,
        media = MediaFile(
            fileName = fileName,
            bytes = bytes
        )
    ).onSuccess { message ->
        ChatViewModel.addMessageIfAbsent(this, message)
        state.update { it.copy(isSending = false) }
        loadMessages()
    }.onFailure { error ->
        state.update { it.copy(isSending = false) }
        // A failure that is not an ApiError reaches the mapper as null.
        eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
    }
}
