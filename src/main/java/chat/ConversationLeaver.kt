/*
 * Reports a user with a reason and keeps isReportingUser set while the request runs. Success
 * closes the report state, clears the reason and sends a fixed snackbar. Failure only clears the
 * flag and sends a mapped error snackbar.
 */
package chat

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import app.api.SnackbarPayload

internal suspend fun ChatViewModel.reportConversation(targetUserId: String, reason: String) {
    state.update { it.copy(isReportingUser = true) }

    matchesRepository.createReport(
        targetId = targetUserId,
        reason = reason
    ).onSuccess {
        state.update {
            it.copy(
                showReportUser = false,
                reportUserReason = "",
                isReportingUser = false
            )
        }
        eventChannel.send(Message2(SnackbarPayload(2131689991, null)))
    }.onFailure { error ->
        state.update { it.copy(isReportingUser = false) }
        // A failure that is not an ApiError reaches the mapper as null.
        eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
    }
}
