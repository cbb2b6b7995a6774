/*
 * Serializable answer entry: id is required, while question and answer default to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizOrgAnswerDto(
    val id: String,
    val question: String? = null,
    val answer: String? = null
)
