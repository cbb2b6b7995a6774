package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Body of a report; targetType is "pet", "shelter" or "user". */
@Serializable
data class CreateReportRequest(
    val targetType: String,
    val targetId: String,
    val reason: String? = null
)
