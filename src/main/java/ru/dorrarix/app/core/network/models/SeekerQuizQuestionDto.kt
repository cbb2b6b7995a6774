/*
 * Serializable quiz question: only id is required; absent options become an empty list, while
 * speciesScope stays null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizQuestionDto(
    val id: String,
    val title: String? = null,
    val label: String? = null,
    val text: String? = null,
    val inputType: String? = null,
    val speciesScope: List<String>? = null,
    val options: List<SeekerQuizOptionDto> = emptyList()
)
