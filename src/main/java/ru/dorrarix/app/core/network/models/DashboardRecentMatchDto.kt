/*
 * Serializable match record: only id is required, and the other fields default to null when
 * absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DashboardRecentMatchDto(
    val id: String,
    val petName: String? = null,
    val seekerName: String? = null,
    val createdAt: String? = null,
)
