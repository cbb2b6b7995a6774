/*
 * Adds the chat screen's actions to ChatViewModel as extension functions, plus read-only checks on
 * ChatUiState. Text fields go through setText, and dialogs open and close by flipping flags in
 * state. The delete, close and transfer actions share one pattern: return early if the target is
 * missing or the busy flag is set, set the flag, call the repository, then update state on
 * success, or clear the flag and send a snackbar through eventChannel on failure. send, saveEdit
 * and the two report actions instead hand trimmed text to view-model methods. onRealtimeEvent
 * keeps only events for this match.
 */
package chat

import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import app.chat2.ChatEvent
import app.chat2.MessageDeleted
import app.chat2.MessageNew
import app.chat2.MessageUpdated
import app.forms.ViewModelFunctionAdapter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.MessageDto

// The chat screen's actions on ChatViewModel: the draft, the dialogs of ChatUiState and the calls behind them.

/** A message's author is the signed-in user. */
fun ChatUiState.isOwn(message: MessageDto): Boolean = currentUserId != null && message.authorId() == currentUserId

/** Own text messages can be edited (and deleted) for 48 hours after sending. */
fun ChatUiState.isEditable(message: MessageDto, nowMillis: Long = System.currentTimeMillis()): Boolean {
    // Only own, visible, text-only messages qualify. Any media URL rules a message out, even if it
    // also has text.
    if (!isOwn(message) || !message.isVisible() || message.mediaUrl() != null) return false
    // A missing createdAt, or one that Instant.parse rejects, makes the message not editable.
    val sent = message.createdAt?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() } ?: return false
    // 48 hours is 172800000 ms. The test is strictly less, so a message exactly 48 hours old is no
    // longer editable. A local clock behind createdAt gives a negative difference, which still
    // counts as editable.
    return nowMillis - sent < 48L * 60 * 60 * 1000
}

/** The match is still open for messages. */
val ChatUiState.isOpen: Boolean get() = match?.status == null || match.status == "active"

/** The text fields run through the first commit's ViewModelFunctionAdapter (variants 24–27). */
private fun ChatViewModel.setText(name: String, variant: Int, text: String) {
    // The descriptor fixes the target as a ChatViewModel method that takes one String and returns
    // nothing. name must match such a method.
    ViewModelFunctionAdapter(1, this, ChatViewModel::class.java, name, "$name(Ljava/lang/String;)V", 0, variant).invoke(text)
}

fun ChatViewModel.onDraftChange(text: String) = setText("onDraftChange", 27, text)

fun ChatViewModel.send() {
    val s = state.value
    val text = s.draft.trim()
    // Blank drafts and a send already in progress are ignored. The draft in state is not changed
    // here.
    if (text.isEmpty() || s.isSending) return
    viewModelScope.launch { sendMessage(text) }
}

fun ChatViewModel.onEditDraftChange(text: String) = setText("onEditDraftChange", 25, text)

fun ChatViewModel.saveEdit() {
    val s = state.value
    // Without an edit target there is nothing to save. The same blank and busy rules as send
    // apply.
    val id = s.editMessageId ?: return
    val text = s.editDraft.trim()
    if (text.isEmpty() || s.isEditing) return
    viewModelScope.launch { editMessage(id, text) }
}

/**
 * Clears the flag, target and text together, so the next edit starts from an empty draft.
 */
fun ChatViewModel.closeEdit() = state.update { it.copy(showEdit = false, editMessageId = null, editDraft = "") }

fun ChatViewModel.closeDeleteConfirm() = state.update { it.copy(showDeleteConfirm = false, deleteMessageId = null) }

fun ChatViewModel.confirmDelete() {
    val id = state.value.deleteMessageId ?: return
    if (state.value.isDeleting) return
    viewModelScope.launch {
        state.update { it.copy(isDeleting = true) }
        // On success the message is removed from the local list by id instead of reloading. The
        // cast throws if an element is not a MessageDto.
        matchesRepository.deleteMessage(matchId, id).onSuccess {
            state.update { s ->
                s.copy(
                    messages = s.messages.filterNot { (it as MessageDto).id == id },
                    showDeleteConfirm = false, deleteMessageId = null, isDeleting = false,
                )
            }
        }.onFailure { error ->
            state.update { it.copy(isDeleting = false) }
            // On failure the dialog stays open with its target, so the user can try again. An
            // error that is not an ApiError reaches toSnackbarPayload as null.
            eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
    }
}

fun ChatViewModel.onReportReasonChange(text: String) = setText("onReportReasonChange", 24, text)

fun ChatViewModel.submitReport() {
    val s = state.value
    val id = s.reportMessageId ?: return
    if (s.isReporting) return
    // The reason may be empty after trimming; only a missing target or a report in flight stops
    // the call.
    viewModelScope.launch { reportMessage(id, s.reportReason.trim()) }
}

fun ChatViewModel.closeReport() = state.update { it.copy(showReport = false, reportMessageId = null, reportReason = "") }

fun ChatViewModel.openReportUser() = state.update { it.copy(showReportUser = true, reportUserReason = "") }

fun ChatViewModel.onReportUserReasonChange(text: String) = setText("onReportUserReasonChange", 26, text)

fun ChatViewModel.submitReportUser() {
    val s = state.value
    // The report targets the header's counterpart user, so nothing is sent until that id is known.
    val target = s.headerCounterpartUserId ?: return
    if (s.isReportingUser) return
    viewModelScope.launch { reportConversation(target, s.reportUserReason.trim()) }
}

fun ChatViewModel.closeReportUser() = state.update { it.copy(showReportUser = false, reportUserReason = "") }

fun ChatViewModel.openCloseConfirm() = state.update { it.copy(showCloseConfirm = true) }

fun ChatViewModel.closeCloseConfirm() = state.update { it.copy(showCloseConfirm = false) }

/** Closes the match: no more messages on either side. */
fun ChatViewModel.confirmClose() {
    if (state.value.isClosing) return
    viewModelScope.launch {
        state.update { it.copy(isClosing = true) }
        matchesRepository.closeMatch(matchId).onSuccess {
            // Setting the local status to "closed" makes isOpen false without a reload. If match
            // is still null it stays null, and isOpen stays true.
            state.update { it.copy(showCloseConfirm = false, isClosing = false, match = it.match?.copy(status = "closed")) }
            eventChannel.send(Message2(SnackbarPayload(R.string.chat_closed_done, null)))
        }.onFailure { error ->
            state.update { it.copy(isClosing = false) }
            eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
    }
}

fun ChatViewModel.openTransferDialog() = state.update { it.copy(showTransferDialog = true) }

fun ChatViewModel.closeTransferDialog() = state.update { it.copy(showTransferDialog = false) }

/** The organisation marks the chat's pet as handed over to this seeker (the match is sent along). */
fun ChatViewModel.confirmTransfer() {
    // The pet id comes from match.petId, otherwise from the nested pet's id. Without a match or
    // either id, nothing happens.
    val petId = state.value.match?.let { it.petId ?: it.pet?.id } ?: return
    if (state.value.isTransferring) return
    viewModelScope.launch {
        state.update { it.copy(isTransferring = true) }
        petsRepository.markTransferred(petId, null, matchId, null).onSuccess {
            state.update { it.copy(showTransferDialog = false, isTransferring = false) }
            eventChannel.send(Message2(SnackbarPayload(R.string.chat_transfer_done, null)))
            // After a transfer the messages are reloaded, whereas delete and close patch state
            // locally.
            loadMessages()
        }.onFailure { error ->
            state.update { it.copy(isTransferring = false) }
            eventChannel.send(Message2(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
    }
}

/** A socket event: messages of this match are merged into the list; the other side's new ones are marked read. */
internal suspend fun ChatViewModel.onRealtimeEvent(event: ChatEvent) {
    // Deletions go to upsertMessage, the same call as updates, instead of being filtered out as
    // confirmDelete does.
    when (event) {
        is MessageNew -> if (event.message.matchId == matchId) {
            ChatViewModel.addMessageIfAbsent(this, event.message)
            // Only a new message from the other side triggers connectContinuation, the same call
            // that ends the chat start.
            if (!state.value.isOwn(event.message)) connectContinuation()
        }
        is MessageUpdated -> if (event.message.matchId == matchId) ChatViewModel.upsertMessage(this, event.message)
        is MessageDeleted -> if (event.message.matchId == matchId) ChatViewModel.upsertMessage(this, event.message)
        else -> Unit
    }
}
