/*
 * Serializable wrapper for a required map from string keys to strings.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SeekerQuizResponsesRequest(
    val answers: Map<String, String>
)
