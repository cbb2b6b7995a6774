package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Shelter as returned by the backend. Every field but `id` and `name` is
 * optional on the wire and falls back to `null` (or an empty `breeds` list).
 */
@Serializable
data class ShelterDto(
    val id: String,
    val kind: String? = null,
    val name: String,
    val shortDescription: String? = null,
    val fullDescription: String? = null,
    val avatarUrl: String? = null,
    val speciesScope: String? = null,
    val breeds: List<String> = emptyList(),
    val averagePriceRub: Int? = null,
    val highlightedUntil: String? = null,
    val city: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val verified: Boolean? = null,
    val verifiedAt: String? = null,
    val donationUrl: String? = null,
    val donationNote: String? = null,
) {
    /**
     * Empty companion lets extension functions be declared on ShelterDto.Companion and called
     * through the class name; the serialization plugin also places serializer() here.
     */
    companion object
}
