/*
 * Serializable chat message where all fields but id may be absent. Its helper methods read
 * top-level fields first, then fall back to the nested sender or attachment.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageDto(
    val id: String,

    val matchId: String? = null,

    val senderId: String? = null,
    val sender: MessageSenderDto? = null,
    val body: String? = null,
    val contentType: String? = null,
    val url: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val editedAt: String? = null,
    val deletedAt: String? = null,
    val isDeleted: Boolean = false,
    val uploadUrl: String? = null,
    val media: MessageAttachmentDto? = null
) {
    /**
     * If both are null, this returns an empty string. A blank senderId still wins over sender.
     */
    fun authorId(): String = senderId ?: sender?.id.orEmpty()

    /**
     * A message is hidden when either the flag or a non-blank deletedAt marks it deleted.
     */
    fun isVisible(): Boolean = !isDeleted && deletedAt.isNullOrBlank()

    // Prefers the message's own url, falling back to the attachment's; blank values count as missing.
    fun mediaUrl(): String? = url?.takeIf { it.isNotBlank() } ?: media?.url?.takeIf { it.isNotBlank() }

    fun resolvedContentType(): String? = contentType ?: media?.contentType
}
