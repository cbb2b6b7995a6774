package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Notification preferences of the signed-in user. */
@Serializable
data class NotificationSettingsDto(
    val notificationsEnabled: Boolean = true,
    val emailNotifications: Boolean = false,
    val disabledTypes: List<String> = emptyList()
)
