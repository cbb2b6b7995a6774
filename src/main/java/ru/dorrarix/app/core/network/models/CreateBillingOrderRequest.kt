/*
 * Serializable request body naming the product code to order and an optional pet id.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateBillingOrderRequest(
    val productCode: String,
    val petId: String? = null,
)
