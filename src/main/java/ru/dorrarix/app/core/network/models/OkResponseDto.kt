/*
 * A bare acknowledgement body; ok is null when the server omits it.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class OkResponseDto(
    val ok: Boolean? = null
)
