package app.cache2

import kotlinx.serialization.Serializable

/**
 * The defaults let a payload that lacks either field still decode: names becomes the empty list
 * and updatedAtMillis 0.
 */
@Serializable
data class CitiesCacheData(
    val names: List<String> = emptyList(),
    val updatedAtMillis: Long = 0L,
)
