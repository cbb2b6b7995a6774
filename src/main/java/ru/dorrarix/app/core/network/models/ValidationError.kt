package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** One entry of ApiErrorBody.details for a validation error. */
@Serializable
data class ValidationError(
    val field: String? = null,
    val message: String? = null
)
