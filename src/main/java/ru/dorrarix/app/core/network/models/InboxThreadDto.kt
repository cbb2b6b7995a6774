/*
 * Serializable inbox thread identified by matchId, nesting the last message, pet, shelter and
 * counterpart.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * A missing unreadCount decodes as 0, and each nested object may be null.
 */
@Serializable
data class InboxThreadDto(
    val matchId: String,
    val unreadCount: Int = 0,
    val lastMessageAt: String? = null,
    val lastMessage: InboxLastMessageDto? = null,
    val pet: InboxPetDto? = null,
    val shelter: InboxShelterDto? = null,
    val counterpart: InboxCounterpartDto? = null,
)
