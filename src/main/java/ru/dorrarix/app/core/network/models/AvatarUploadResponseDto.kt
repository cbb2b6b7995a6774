/*
 * Serializable response with uploadUrl and url, each nullable and null when absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AvatarUploadResponseDto(
    val uploadUrl: String? = null,
    val url: String? = null
) {
    companion object
}
