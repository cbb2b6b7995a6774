/*
 * Serializable counters that each default to zero when missing; the transfer total is a Long in
 * kopecks.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DashboardSummaryDto(
    val impressions: Int = 0,
    val detailViews: Int = 0,
    val swipes: Int = 0,
    val likes: Int = 0,
    val matches: Int = 0,
    val transfers: Int = 0,
    val transferAmountKopecks: Long = 0L,
)
