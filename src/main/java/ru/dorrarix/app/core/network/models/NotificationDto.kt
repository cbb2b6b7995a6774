package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** One in-app notification; readAt stays null until it is read. */
@Serializable
data class NotificationDto(
    val id: String,
    val type: String,
    val title: String,
    val body: String,
    val entityType: String? = null,
    val entityId: String? = null,
    val readAt: String? = null,
    val createdAt: String? = null
)
