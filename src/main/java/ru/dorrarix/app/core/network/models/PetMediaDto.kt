/*
 * Describes one pet media item for kotlinx.serialization; every field is optional, with sortOrder
 * defaulting to zero.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class PetMediaDto(
    val id: String? = null,
    val contentType: String? = null,
    val sortOrder: Int = 0,
    val url: String = "",
    val thumbUrl: String? = null,
    val uploadUrl: String? = null
)
