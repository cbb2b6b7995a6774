/*
 * Serializable request body; the amount in kopecks, the match id and the note are all optional.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MarkTransferredRequest(
    val transferAmountKopecks: Int? = null,
    val matchId: String? = null,
    val note: String? = null,
)
