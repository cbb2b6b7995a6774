/*
 * Holds shelter fields as a kotlinx-serializable request body. Every field is nullable and
 * defaults to null, so a caller can fill in any subset of them.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateShelterRequest(
    val name: String? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val speciesScope: String? = null,
    val breeds: List<String>? = null,
    val averagePriceRub: Int? = null,
    val address: String? = null,
    val city: String? = null,
    val phone: String? = null,
)
