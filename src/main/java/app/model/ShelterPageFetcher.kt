/*
 * Requests page 1 of the shelter's pets with page size 50; no further pages are loaded.
 */
package app.model

// Single-responsibility fetcher: pets.
class ShelterPageFetcher(
    private val viewModel: BreederViewModel,
) {
    suspend fun fetch() =
        viewModel.shelterRepository.getShelterPets(
            id = viewModel.shelterId,
            page = 1,
            size = 50,
        )
}
