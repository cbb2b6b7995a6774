/*
 * Serializable request body for notification settings; all three fields default to null, so a
 * caller can build it with any subset of them.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateNotificationSettingsRequest(
    val notificationsEnabled: Boolean? = null,
    val emailNotifications: Boolean? = null,
    val disabledTypes: List<String>? = null
)
