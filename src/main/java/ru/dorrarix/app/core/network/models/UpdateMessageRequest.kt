package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Request body carrying the new text of an edited message.
 */
@Serializable
data class UpdateMessageRequest(
    val body: String,
) {
    /**
     * Empty companion: extensions declared on it are called through the class name.
     */
    companion object
}
