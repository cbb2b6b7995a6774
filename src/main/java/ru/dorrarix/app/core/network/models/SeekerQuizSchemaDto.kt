/*
 * Serializable quiz schema: question list defaulting to empty, plus an optional disclaimer.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizSchemaDto(
    val questions: List<SeekerQuizQuestionDto> = emptyList(),
    val disclaimer: String? = null
)
