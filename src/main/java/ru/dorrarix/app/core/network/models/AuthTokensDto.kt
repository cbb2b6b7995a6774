/*
 * Serializable pair of access and refresh tokens; both fields are required when decoding.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokensDto(
    val accessToken: String,
    val refreshToken: String
) {
    companion object
}
