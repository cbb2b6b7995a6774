/*
 * Drives the full shelter screen load. It sets the loading flag, starts the shelter and pets
 * fetchers concurrently in the caller's scope, and writes one combined state update at the end.
 * Only the shelter fetch decides success; failures of the pets or donation requests are absorbed.
 */
package app.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.models.ShelterDonationDto
import ru.dorrarix.app.core.network.models.ShelterDto

// Loads the shelter and a page of its pets in parallel, then the donation info for rescue shelters.
class ShelterLoader(
    private val viewModel: BreederViewModel,
) {
    suspend fun load(scope: CoroutineScope) {
        viewModel.state.update {
            it.copy(
                isLoading = true,
                error = null,
            )
        }

        val shelterDeferred = scope.async { ShelterListFetcher(viewModel).fetch() }
        val petsDeferred = scope.async { ShelterPageFetcher(viewModel).fetch() }

        // Both requests are already running at this point, so awaiting the shelter first only
        // orders the reads, not the network calls.
        val shelterResult = shelterDeferred.await()
        val petsResult = petsDeferred.await()

        val shelter = shelterResult.getOrNull() as? ShelterDto
        // A missing or non-ShelterDto result counts as a failure, and the pets result is dropped
        // even if it succeeded.
        if (shelter == null) {
            val error = (shelterResult.exceptionOrNull() as? ApiError) ?: ApiError.Unknown.INSTANCE
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    error = error,
                )
            }
            return
        }

        // Kind matching ignores case, so "Rescue" and "RESCUE" both fetch donation info, while a
        // null kind skips it.
        val normalizedKind = shelter.kind?.lowercase()
        val donation =
            if (normalizedKind == "rescue") {
                val donationResult = viewModel.shelterRepository.getShelterDonation(viewModel.shelterId)
                donationResult.getOrNull() ?: ShelterDonationDto(
                    donationUrl = shelter.donationUrl,
                    donationNote = shelter.donationNote,
                )
            } else {
                null
            }

        val pets = petsResult.getOrDefault(emptyList())
        viewModel.state.update {
            it.copy(
                isLoading = false,
                shelter = shelter,
                pets = pets,
                donation = donation,
                error = null,
            )
        }
    }
}
