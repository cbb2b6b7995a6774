package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Body of POST api/v1/pets. */
@Serializable
data class CreatePetRequest(
    val name: String,
    val species: String,
    val breed: String? = null,
    val sex: String? = null,
    val ageMonths: Int,
    val priceRub: Int? = null,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val shelterId: String? = null,
    val submitForModeration: Boolean? = null
)
