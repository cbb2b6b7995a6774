/*
 * Handles opening one notification. An unread one is marked read on the server and in local state,
 * then a route is picked from its type, or else from its entity type, and emitted as a navigation
 * event. Nothing is emitted when no route fits.
 */
package app.notifications2

import app.navigation.serializers.NavRoute
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.models.NotificationDto
import ru.dorrarix.app.navigation.AppRoute

class OpenNotificationLambda(
    private val notification: NotificationDto,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        if (notification.readAt == null) {
            viewModel.repository.markNotificationsRead(ids = listOf(notification.id), all = false)
            viewModel.state.update { state ->
                state.copy(
                    messages = state.messages.map {
                        // Only the entry with the matching id changes, and a readAt it already has
                        // is kept.
                        if (it.id == notification.id) it.copy(readAt = it.readAt ?: "read") else it
                    },
                )
            }
        }
        // A blank id counts as absent, so a "message_new" notification with id "  " opens ChatList
        // instead of a chat.
        val entityId = notification.entityId?.takeIf { it.isNotBlank() }
        // Resolve the screen to open from the notification type, falling back to the entity type.
        val route: NavRoute? = when (notification.type) {
            "message_new", "match_new" -> if (entityId != null) AppRoute.Chat(entityId) else AppRoute.ChatList
            "pet_moderated", "pet_pending" -> entityId?.let { AppRoute.PetDetails(it) }
            else -> {
                when {
                    // For example, type "other" with entityType "match" and entityId "42" opens
                    // Chat("42"), and without an id the route is null.
                    notification.entityType == "match" -> entityId?.let { AppRoute.Chat(it) }
                    notification.entityType == "pet" && entityId != null -> AppRoute.PetDetails(entityId)
                    else -> null
                }
            }
        }
        if (route != null) {
            viewModel.eventFlow.emit(NavigationEvent(route))
        }
    }
}
