/*
 * Serializable billing product in which the JSON key "title" fills name, and a missing
 * amountKopecks decodes as 0.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BillingProductDto(
    val code: String,
    @SerialName("title") val name: String? = null,
    val amountKopecks: Int = 0,
)
