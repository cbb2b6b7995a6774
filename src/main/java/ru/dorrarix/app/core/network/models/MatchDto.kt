/*
 * Serializable match record; its ids, status and embedded pet and user objects may be absent and
 * decode to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchDto(
    val id: String,
    val petId: String? = null,
    val seekerId: String? = null,
    val ownerId: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val pet: PetDto? = null,
    val seeker: PublicUserDto? = null,
    val owner: PublicUserDto? = null,
)
