/*
 * Serializable set of five optional on/off flags; each stays null when missing from decoded input.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class DashboardPaidServicesDto(
    val verification: Boolean? = null,
    val promotions: Boolean? = null,
    val profileHighlight: Boolean? = null,
    val priorityModeration: Boolean? = null,
    val catalog: Boolean? = null,
)
