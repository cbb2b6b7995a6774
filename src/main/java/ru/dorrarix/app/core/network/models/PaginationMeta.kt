package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/** Paging block of the ApiResponse envelope; the notifications list also reports unreadCount here. */
@Serializable
data class PaginationMeta(
    val page: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
    val hasMore: Boolean? = null,
    val unreadCount: Int? = null
)
