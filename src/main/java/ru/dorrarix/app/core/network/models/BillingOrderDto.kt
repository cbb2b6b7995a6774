/*
 * Serializable record of a billing order where only id is required, so any other field missing
 * from the JSON decodes as null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class BillingOrderDto(
    val id: String,
    val productCode: String? = null,
    val status: String? = null,
    val amountKopecks: Int? = null,
    val petId: String? = null,
    val createdAt: String? = null,
)
