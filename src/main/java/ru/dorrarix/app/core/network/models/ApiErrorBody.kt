/*
 * Serializable error body; every field has a default, so each may be missing when decoded.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ApiErrorBody(
    val code: String = "",
    val message: String = "",
    val details: JsonElement? = null
) {
    companion object
}
