package app.notifications2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.serializers.NavRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import notifications.NotificationsRepository
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.NotificationDto

/** The notifications screen's state (the callers' name ChatState is kept). */
data class ChatState(
    val messages: List<NotificationDto> = emptyList(),
    val isLoading: Boolean = false,
    val isMarkingAllRead: Boolean = false,
    val unreadCount: Int = 0,
    val error: ApiError? = null,
)

/** One-off events of the notifications screen. */
sealed interface NotificationEvent

data class ShowMessageEvent(@JvmField val messageRes: Int) : NotificationEvent

data class NavigationEvent(@JvmField val route: NavRoute) : NotificationEvent

/**
 * The notifications screen's view model (the callers' name ChatViewModel is kept; it is not the chat's):
 * the first page on start, the live unread count, mark all read, open one.
 */
class ChatViewModel(val repository: NotificationsRepository) : ViewModel() {
    val state = MutableStateFlow(ChatState())
    val eventFlow = MutableSharedFlow<NotificationEvent>()
    val flow: SharedFlow<NotificationEvent> = eventFlow.asSharedFlow()

    init {
        viewModelScope.launch { StartSubscriptionLambda(this@ChatViewModel)() }
        retry()
    }

    fun retry() {
        viewModelScope.launch { RefreshNotificationsLambda(this@ChatViewModel)() }
    }

    fun markAllRead() {
        viewModelScope.launch { MarkAllReadLambda(this@ChatViewModel)() }
    }

    fun open(notification: NotificationDto) {
        viewModelScope.launch { OpenNotificationLambda(notification, this@ChatViewModel)() }
    }
}
