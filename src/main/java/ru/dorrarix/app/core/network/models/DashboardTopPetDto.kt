/*
 * Serializable per-pet counters: id is required, name may be null, and the counts default to zero.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DashboardTopPetDto(
    val id: String,
    val name: String? = null,
    val impressions: Int = 0,
    val likes: Int = 0,
    val matches: Int = 0,
)
