package chat

import api.MediaFile
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * isSendingMessage stays set for the whole upload, and both outcomes reset it.
 */
private suspend fun ChatViewModel.sendAttachment(fileName: String, bytes: ByteArray) {
    chatState.update { it.copy(isSendingMessage = true) }

    matchesRepository.sendMessageWithUpload(
        matchId = matchId,
        file = MediaFile(
            fileName = fileName,
            bytes = bytes
        )
    ).onSuccess { message ->
        appendLocalMessage(message)
        // Unlike text sending, this leaves the draft unchanged.
        chatState.update { it.copy(isSendingMessage = false) }
        loadMatch()
    }.onFailure { error ->
        chatState.update { it.copy(isSendingMessage = false) }
        // Failures that are not ApiError reach the mapper as null.
        eventChannel.send(ShowSnackbarEvent(ApiErrorMapper.map(error as? ApiError)))
    }
}
