package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** The organisation (shelter or breeder) of the signed-in user. */
@Serializable
data class UserShelterDto(
    val id: String,
    val kind: String? = null,
    val name: String? = null,
    val city: String? = null,
    val address: String? = null,
    val verified: Boolean? = null,
    val avatarUrl: String? = null
)
