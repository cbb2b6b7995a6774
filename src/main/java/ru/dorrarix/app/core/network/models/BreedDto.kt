/*
 * Serializable breed with a required name and an optional species that defaults to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class BreedDto(
    val name: String,
    val species: String? = null,
)
