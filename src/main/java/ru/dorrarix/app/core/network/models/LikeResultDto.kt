/*
 * Serializable result of a like; a missing liked decodes as true and alreadyLiked as false.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LikeResultDto(
    val liked: Boolean = true,
    val matchId: String? = null,
    val alreadyLiked: Boolean = false,
)
