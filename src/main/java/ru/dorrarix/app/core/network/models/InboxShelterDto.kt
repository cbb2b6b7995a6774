/*
 * Serializable shelter summary for an inbox thread; every field except id may be omitted.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class InboxShelterDto(
    val id: String,
    val kind: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
)
