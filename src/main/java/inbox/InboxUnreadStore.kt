package inbox

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The chat inbox badge: the unread total the server last sent, and a signal that the inbox changed. */
class InboxUnreadStore {
    /** Emits when the inbox should be reloaded (socket events); never blocks the sender. */
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val unread = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = unread.asStateFlow()

    fun setUnreadCount(count: Int) {
        unread.value = count
    }
}
