/*
 * Sender summary nested in MessageDto; only id is required when deserializing.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageSenderDto(
    val id: String,
    val displayName: String? = null,
    val role: String? = null
)
