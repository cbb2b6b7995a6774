package notifications

import app.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.MarkNotificationsReadRequest
import ru.dorrarix.app.core.network.models.NotificationDto
import ru.dorrarix.app.core.network.models.NotificationSettingsDto
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest

/**
 * The unread count is exposed as a read-only StateFlow; it is written by the fetch and mark-read
 * calls below and raised by live socket events (ReferenceAdapter).
 */
class NotificationsRepository(
    private val apiService: ApiService,
    private val errorMapper: ErrorMapper
) {
    @JvmField internal val unreadCount = MutableStateFlow(0)
    val unreadFlow = unreadCount.asStateFlow()

    suspend fun getNotifications(page: Int, limit: Int): Result<List<NotificationDto>> {
        return try {
            val resp = apiService.getNotifications(page, limit)
            if (resp.success) {
                // Each successful page fetch overwrites the local count with the server's value. A
                // response without meta resets it to 0.
                unreadCount.value = resp.meta?.unreadCount ?: 0
                Result.success(resp.data ?: emptyList())
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, resp.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun markNotificationsRead(ids: List<String>?, all: Boolean): Result<Unit> {
        return try {
            // An empty id list is sent as null, and all=false is sent as null rather than false.
            val request = MarkNotificationsReadRequest(
                ids = ids?.takeIf { it.isNotEmpty() },
                all = if (all) true else null
            )
            val resp = apiService.markNotificationsRead(request)
            if (resp.success) {
                if (all) {
                    unreadCount.value = 0
                } else if (!ids.isNullOrEmpty()) {
                    // The count is lowered locally by the number of ids and clamped at 0. With a
                    // count of 3 and 5 ids, the result is 0.
                    val newValue = unreadCount.value - ids.size
                    unreadCount.value = if (newValue >= 0) newValue else 0
                }
                Result.success(Unit)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, resp.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun getNotificationSettings(): Result<NotificationSettingsDto> {
        return try {
            val resp = apiService.getNotificationSettings()
            // A successful response with null data is still returned as a failure.
            if (resp.success && resp.data != null) {
                Result.success(resp.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, resp.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }

    suspend fun updateNotificationSettings(
        request: UpdateNotificationSettingsRequest
    ): Result<NotificationSettingsDto> {
        return try {
            val resp = apiService.updateNotificationSettings(request)
            if (resp.success && resp.data != null) {
                Result.success(resp.data)
            } else {
                Result.failure(ErrorMapper.fromErrorBody(errorMapper, resp.error))
            }
        } catch (e: Exception) {
            Result.failure(errorMapper.toApiError(e))
        }
    }
}
