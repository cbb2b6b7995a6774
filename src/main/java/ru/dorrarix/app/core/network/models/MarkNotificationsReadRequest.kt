/*
 * Serializable request body that carries an optional list of notification ids and an optional all
 * flag.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkNotificationsReadRequest(
    val ids: List<String>? = null,
    val all: Boolean? = null,
)
