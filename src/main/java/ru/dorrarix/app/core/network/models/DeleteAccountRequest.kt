/*
 * Serializable request body with a single password, sent under the field name password.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    val password: String,
)
