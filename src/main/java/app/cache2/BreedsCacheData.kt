/*
 * Serializable breed cache snapshot; missing fields decode as empty lists or zero timestamp.
 */
package app.cache2

import kotlinx.serialization.Serializable

@Serializable
data class BreedsCacheData(
    val dogBreeds: List<String> = emptyList(),
    val catBreeds: List<String> = emptyList(),
    val updatedAtMillis: Long = 0L,
)
