/*
 * Holds one recommended breed for kotlinx.serialization; only name is required, and absent fields
 * default to null or an empty list.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedBreedDto(
    val name: String,
    val species: String? = null,
    val score: Double? = null,
    val reasons: List<String> = emptyList()
)
