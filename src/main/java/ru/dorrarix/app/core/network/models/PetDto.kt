/*
 * Carries one pet's data across the network through kotlinx.serialization, nesting media, shelter
 * and viewer-state objects.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Only id and name lack defaults, so decoding needs them; absent numbers become zero and absent
 * media an empty list.
 */
@Serializable
data class PetDto(
    val id: String,
    val name: String,
    val ownerId: String? = null,
    val shelterId: String? = null,
    val species: String? = null,
    val breed: String? = null,
    val ageMonths: Int = 0,
    val sex: String? = null,
    val priceRub: Int = 0,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val status: String? = null,
    val rejectionReason: String? = null,
    val boostedUntil: String? = null,
    val media: List<PetMediaDto> = emptyList(),
    val shelter: PetShelterDto? = null,
    val viewerState: PetViewerStateDto? = null,
    val createdAt: String? = null
)
