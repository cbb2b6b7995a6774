/*
 * Body of a message report; the reason is optional and defaults to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ReportMessageRequest(
    val reason: String? = null,
)
