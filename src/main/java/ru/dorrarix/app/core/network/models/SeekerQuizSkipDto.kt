/*
 * Serializable holder for an optional skippedAt string, null when absent from input.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizSkipDto(
    val skippedAt: String? = null
)
