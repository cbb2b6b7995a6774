/*
 * Serializable payload carrying an optional message body and its content type.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val body: String? = null,
    val contentType: String? = null,
)
