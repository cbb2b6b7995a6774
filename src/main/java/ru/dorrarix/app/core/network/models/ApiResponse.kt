/*
 * Generic serializable response envelope; only success is required, while data, meta and error
 * default to null.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val success: Boolean,
    val data: T? = null,
    val meta: PaginationMeta? = null,
    val error: ApiErrorBody? = null
) {
    companion object
}
