/*
 * Keeps the chat inbox in a state flow that the screen reads. Creation starts one visible load,
 * then reloads quietly whenever the unread store's updates flow emits. Each successful load writes
 * the server's unread total into both the unread store and the state, so the badge and the list
 * agree.
 */
package app.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.session.AuthRepository
import app.helpers.AppHelpers
import inbox.InboxUnreadStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.MessageRepository
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.ChatInboxDto

/**
 * The chat inbox (chat list tab; its callers name it NotificationViewModel): GET api/v1/chats/inbox,
 * reloaded whenever the socket says the inbox changed.
 */
data class NotificationState(
    val inbox: ChatInboxDto? = null,
    val isLoading: Boolean = false,
    /** The pet folder opened in an organisation's inbox (its threads shown), or null. */
    val expandedPetId: String? = null,
    val isRefreshing: Boolean = false,
    val error: ApiError? = null,
    val totalUnreadCount: Int = 0,
)

class NotificationViewModel(
    private val messageRepository: MessageRepository,
    private val sessionManager: AuthRepository,
    private val unreadStore: InboxUnreadStore,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(NotificationState())

    init {
        refresh()
        // Runs for the view model's whole life, and these reloads show no spinner.
        viewModelScope.launch { unreadStore.updates.collect { load(showLoading = false) } }
    }

    /** Organisations see their chats grouped by pet. */
    val isOrganization: Boolean
        get() = sessionManager.user.value.let { AppHelpers.isOrganizationAccount(it?.accountType, it?.role) }

    fun refresh() {
        viewModelScope.launch { load(showLoading = true) }
    }

    /**
     * Tapping the open folder closes it and tapping another switches to it, so at most one folder
     * is open.
     */
    fun toggleFolder(petId: String) = state.update { it.copy(expandedPetId = if (it.expandedPetId == petId) null else petId) }

    fun clearError() = state.update { it.copy(error = null) }

    private suspend fun load(showLoading: Boolean) {
        // A first load with no inbox yet shows isLoading, while a pull with an inbox on screen
        // shows isRefreshing; quiet reloads set both to false.
        state.update { it.copy(isLoading = showLoading && it.inbox == null, isRefreshing = showLoading && it.inbox != null, error = null) }
        // On failure the last inbox stays shown, and an error that is not an ApiError becomes
        // ApiError.Unknown.
        messageRepository.getChatInbox().onSuccess { inbox ->
            unreadStore.setUnreadCount(inbox.totalUnreadCount)
            state.update { it.copy(inbox = inbox, isLoading = false, isRefreshing = false, totalUnreadCount = inbox.totalUnreadCount) }
        }.onFailure { error ->
            state.update { it.copy(isLoading = false, isRefreshing = false, error = error as? ApiError ?: ApiError.Unknown.INSTANCE) }
        }
    }
}
