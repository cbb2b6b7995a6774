/*
 * Serializable message summary: every field is nullable and defaults to null, so absent keys
 * decode as null rather than failing.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InboxLastMessageDto(
    val id: String? = null,
    val body: String? = null,
    @SerialName("senderId") val senderId: String? = null,
    @SerialName("contentType") val contentType: String? = null,
    @SerialName("createdAt") val createdAt: String? = null,
)
