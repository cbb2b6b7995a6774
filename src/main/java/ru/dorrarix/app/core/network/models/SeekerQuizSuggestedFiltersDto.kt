package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so absent keys decode without error.
 */
@Serializable
data class SeekerQuizSuggestedFiltersDto(
    val species: String? = null,
    val breed: String? = null,
    val priceMin: Int? = null,
    val priceMax: Int? = null,
)
