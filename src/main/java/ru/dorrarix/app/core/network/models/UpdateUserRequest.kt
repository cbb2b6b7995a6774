/*
 * Holds user fields in the same shape. Each property, including the two Boolean flags, is nullable
 * and stays null unless the caller supplies a value.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val patronymic: String? = null,
    val ageYears: Int? = null,
    val city: String? = null,
    val phone: String? = null,
    val notificationsEnabled: Boolean? = null,
    val emailNotifications: Boolean? = null,
)
