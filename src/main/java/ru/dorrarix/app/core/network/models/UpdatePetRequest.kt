/*
 * Serializable request body for updating a pet; every field defaults to null, so a caller can
 * build it with any subset of fields, and species, sex and status are plain strings that this
 * class does not check.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePetRequest(
    val name: String? = null,
    val species: String? = null,
    val breed: String? = null,
    val sex: String? = null,
    val ageMonths: Int? = null,
    val priceRub: Int? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val status: String? = null,
    val submitForModeration: Boolean? = null
)
