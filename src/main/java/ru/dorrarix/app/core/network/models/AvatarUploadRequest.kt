/*
 * Serializable request carrying one required field, the content type string.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AvatarUploadRequest(
    val contentType: String
) {
    companion object
}
