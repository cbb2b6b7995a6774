/*
 * Serializable result whose disliked flag decodes as true when the field is absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DislikeResultDto(val disliked: Boolean = true)
