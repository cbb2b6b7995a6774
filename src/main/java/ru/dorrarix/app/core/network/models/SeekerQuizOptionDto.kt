/*
 * One quiz answer option; value has no default, so decoding fails when it is missing.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizOptionDto(
    val value: String,
    val label: String? = null,
    val text: String? = null,
)
