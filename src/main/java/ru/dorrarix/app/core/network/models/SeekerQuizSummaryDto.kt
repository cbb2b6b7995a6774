/*
 * Holds a seeker's quiz answers as nullable strings, each null when its JSON key is absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizSummaryDto(
    val targetSpecies: String? = null,
    val size: String? = null,
    val budget: String? = null,
    val housing: String? = null,
    val activity: String? = null,
)
