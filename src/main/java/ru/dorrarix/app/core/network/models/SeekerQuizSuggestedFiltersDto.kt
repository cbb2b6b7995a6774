/*
 * Holds filters suggested by a seeker quiz; each field is nullable and stays null when its JSON
 * key is absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizSuggestedFiltersDto(
    val species: String? = null,
    val breed: String? = null,
    @SerialName("price_min") val priceMin: Int? = null,
    @SerialName("price_max") val priceMax: Int? = null,
)
