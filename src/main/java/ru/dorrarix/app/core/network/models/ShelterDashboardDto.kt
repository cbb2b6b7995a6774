/*
 * Shelter dashboard payload for kotlinx.serialization, where absent keys decode to null sections
 * or empty lists through the defaults.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ShelterDashboardDto(
    val summary: DashboardSummaryDto? = null,
    val topPets: List<DashboardTopPetDto> = emptyList(),
    val recentMatches: List<DashboardRecentMatchDto> = emptyList(),
    val paidServices: DashboardPaidServicesDto? = null,
)
