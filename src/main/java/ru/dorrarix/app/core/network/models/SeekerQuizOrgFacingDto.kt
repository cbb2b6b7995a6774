/*
 * Serializable status and answers; absent answers decode to an empty list.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizOrgFacingDto(
    val status: String? = null,
    val answers: List<SeekerQuizOrgAnswerDto> = emptyList()
)
