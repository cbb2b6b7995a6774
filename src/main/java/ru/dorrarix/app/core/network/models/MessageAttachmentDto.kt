/*
 * Serializable attachment reference; the url and content type both default to null when absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageAttachmentDto(
    val url: String? = null,
    val contentType: String? = null,
)
