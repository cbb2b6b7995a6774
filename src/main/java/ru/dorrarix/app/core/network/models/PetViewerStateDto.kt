/*
 * A kotlinx-serializable viewer swipe state: swiped defaults to false, and direction and match
 * fields default to null when omitted.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class PetViewerStateDto(
    val swiped: Boolean = false,
    val direction: String? = null,
    val matchId: String? = null,
    val matchStatus: String? = null,
)
