package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Профиль собеседника на конверте. */
@Serializable
data class InboxCounterpartDto(
    val id: String,
    @SerialName("displayName") val displayName: String? = null,
    @SerialName("avatarUrl") val avatarUrl: String? = null,
)
