/*
 * Serializable inbox summary; a missing count or list decodes as zero or an empty list.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatInboxDto(
    val totalUnreadCount: Int = 0,
    val threads: List<InboxThreadDto> = emptyList(),
    val folders: List<InboxFolderDto> = emptyList(),
)
