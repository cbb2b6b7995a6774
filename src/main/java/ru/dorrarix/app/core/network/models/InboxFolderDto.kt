package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Папка входящих одного питомца с его тредами. */
@Serializable
data class InboxFolderDto(
    val pet: InboxPetDto,
    @SerialName("unreadCount") val unreadCount: Int = 0,
    @SerialName("lastMessageAt") val lastMessageAt: String? = null,
    val threads: List<InboxThreadDto> = emptyList(),
)
