/*
 * Shelter donation link and note, each null when its key is absent.
 */
package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ShelterDonationDto(
    val donationUrl: String? = null,
    val donationNote: String? = null,
)
