/*
 * Holds the server's reply to registration; every field is nullable with a null default, so any
 * absent JSON key decodes without error.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponseDto(
    val ok: Boolean? = null,
    val emailVerificationRequired: Boolean? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val avatarUploadUrl: String? = null,
    val avatarUrl: String? = null,
)
