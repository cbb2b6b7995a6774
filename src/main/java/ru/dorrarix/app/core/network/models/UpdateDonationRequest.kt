package ru.dorrarix.app.core.network.models

import kotlinx.serialization.Serializable

/**
 * Request body that updates a shelter's donation settings. Both fields are
 * optional and default to `null`.
 */
@Serializable
data class UpdateDonationRequest(
    val donationUrl: String? = null,
    val donationNote: String? = null,
) {
    /**
     * Empty companion: extensions declared on it are called through the class name.
     */
    companion object
}
