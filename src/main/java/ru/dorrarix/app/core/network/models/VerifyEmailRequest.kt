package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Body of POST api/v1/auth/verify-email. */
@Serializable
data class VerifyEmailRequest(
    val token: String
)
