package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Body of POST api/v1/shelters. */
@Serializable
data class CreateShelterRequest(
    val name: String,
    val speciesScope: String,
    val averagePriceRub: Int? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val city: String? = null,
    val address: String? = null,
    val phone: String? = null
)
