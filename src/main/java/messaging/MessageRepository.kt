/*
 * Wraps chat endpoints of ApiService so that every call returns a Result instead of throwing. Each
 * method makes one API call. A reply marked successful becomes Result.success, and an unsuccessful
 * reply or an exception caught during the call becomes a failure built by the ErrorMapper.
 * sendMessageWithUpload chains two steps: it first sends a message that declares only a content
 * type, then pushes the media bytes to the upload URL the server returns through the uploader. The
 * repository holds no mutable state of its own, only its three constructor dependencies.
 */
package messaging

import kotlin.collections.emptyList
import app.api.ApiService
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.ChatInboxDto
import ru.dorrarix.app.core.network.models.CreateReportRequest
import ru.dorrarix.app.core.network.models.MatchDto
import ru.dorrarix.app.core.network.models.MessageDto
import ru.dorrarix.app.core.network.models.ReportMessageRequest
import ru.dorrarix.app.core.network.models.SendMessageRequest
import ru.dorrarix.app.core.network.models.UpdateMessageRequest
import app.upload.PresignedUploader as FileUploader
import app.media.MediaFile
import ru.dorrarix.app.core.network.models.ApiErrorBody

/**
 * The uploader is used only by sendMessageWithUpload; all other methods go through apiService and
 * errorMapper.
 */
class MessageRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper,
    private val uploader: FileUploader
) {

    suspend fun getChatInbox(): Result<ChatInboxDto> {
        return try {
            val response = apiService.getChatInbox()
            // Both the success flag and non-null data are required, so a successful reply with no
            // data is still treated as a failure and mapped from response.error, which may be null
            // in that case.
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            // The catch covers any Exception raised by the API call, so network or parsing errors
            // reach the caller as a failed Result.
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun getMatch(matchId: String): Result<MatchDto> {
        return try {
            val response = apiService.getMatch(matchId)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    /**
     * Paging values are passed to the API unchanged; with no arguments it requests page 1 with up
     * to 50 messages.
     */
    suspend fun getMessages(
        matchId: String,
        page: Int = 1,
        limit: Int = 50
    ): Result<List<MessageDto>> {
        return try {
            val response = apiService.getMessages(matchId, page, limit)
            if (response.success) {
                // Unlike the single-object getters, only the success flag is checked here, so a
                // successful reply with null data yields an empty list rather than a failure.
                Result.success(response.data ?: emptyList())
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun sendMessage(
        matchId: String,
        request: SendMessageRequest
    ): Result<MessageDto> {
        return try {
            val response = apiService.sendMessage(matchId, request)
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun sendTextMessage(
        matchId: String,
        text: String
    ): Result<MessageDto> {
        // Only body is set, and the remaining request fields keep the defaults of
        // SendMessageRequest.
        return sendMessage(matchId, SendMessageRequest(body = text))
    }

    suspend fun sendMessageWithUpload(
        matchId: String,
        media: MediaFile
    ): Result<MessageDto> {
        // This request declares the media type but carries no text, and it asks the server to
        // create the message and return an upload URL for it.
        val presignRequest = SendMessageRequest(
            contentType = media.mimeType
        )
        // getOrElse returns early from the whole function, passing on the failure sendMessage has
        // already mapped.
        val messageResult = sendMessage(matchId, presignRequest)
            .getOrElse { return Result.failure(it) }
        val uploadUrl = messageResult.uploadUrl
        // The upload URL is only needed here, so it is cleared from the returned message
        if (uploadUrl.isNullOrBlank()) {
            // With no upload URL there is nothing to push, so the created message is returned as
            // is, apart from the cleared field.
            return Result.success(messageResult.copy(uploadUrl = null))
        }
        // The bytes are sent with the same MIME type that was declared to the server, and an
        // upload failure is returned in place of the message.
        uploader.upload(uploadUrl, media.bytes, media.mimeType)
            .getOrElse { return Result.failure(it) }
        return Result.success(messageResult.copy(uploadUrl = null))
    }

    suspend fun updateMessage(
        matchId: String,
        messageId: String,
        text: String
    ): Result<MessageDto> {
        return try {
            val response = apiService.updateMessage(
                matchId,
                messageId,
                UpdateMessageRequest(text)
            )
            if (response.success && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun deleteMessage(
        matchId: String,
        messageId: String
    ): Result<Unit> {
        return try {
            val response = apiService.deleteMessage(matchId, messageId)
            // Only the success flag matters, and any data in the reply is ignored; markMatchRead,
            // closeMatch, reportMessage and createReport follow the same pattern.
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun markMatchRead(matchId: String): Result<Unit> {
        return try {
            val response = apiService.markMatchRead(matchId)
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun closeMatch(matchId: String): Result<Unit> {
        return try {
            val response = apiService.closeMatch(matchId)
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    /**
     * Reports a single message within a match, while createReport targets an entity by id alone.
     */
    suspend fun reportMessage(
        matchId: String,
        messageId: String,
        reason: String
    ): Result<Unit> {
        return try {
            val response = apiService.reportMessage(
                matchId,
                messageId,
                ReportMessageRequest(reason)
            )
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }

    suspend fun createReport(
        targetId: String,
        reason: String
    ): Result<Unit> {
        return try {
            val response = apiService.createReport(
                CreateReportRequest(
                    targetType = "user",
                    targetId = targetId,
                    reason = reason
                )
            )
            if (response.success) {
                Result.success(Unit)
            } else {
                Result.failure(errorMapper.fromResponse(response.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.fromException(e))
        }
    }
}

// The mapper's names as this file calls them: a thrown exception, and an unsuccessful reply's error body.
private fun ErrorMapper.fromException(e: Exception) = toApiError(e)

/**
 * The body is null when a failed reply carried no error body, or when a successful reply lacked
 * data in the single-object methods.
 */
private fun ErrorMapper.fromResponse(body: ApiErrorBody?) = ErrorMapper.fromErrorBody(this, body)
