/*
 * A kotlinx-serializable shelter record in which only id is required; every other field decodes to
 * null when absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class PetShelterDto(
    val id: String,
    val kind: String? = null,
    val name: String? = null,
    val verified: Boolean? = null,
    val verifiedAt: String? = null,
)
