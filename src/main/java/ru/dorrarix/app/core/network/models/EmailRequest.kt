/*
 * Serializable request body holding one email string under the field email.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequest(val email: String)
