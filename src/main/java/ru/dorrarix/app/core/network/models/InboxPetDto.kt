/*
 * Serializable pet summary inside an inbox thread; only id is required, and missing fields fall
 * back to their defaults.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class InboxPetDto(
    val id: String,
    val name: String? = null,
    val species: String? = null,
    val status: String? = null,
    val media: List<PetMediaDto> = emptyList(),
)
