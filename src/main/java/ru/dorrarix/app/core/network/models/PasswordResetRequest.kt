package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST api/v1/auth/password/reset: an email asks for a token; token + password set the new one. */
@Serializable
data class PasswordResetRequest(
    val email: String? = null,
    val token: String? = null,
    @SerialName("password") val newPassword: String? = null
)
