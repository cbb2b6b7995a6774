/*
 * Returns the repository's shelter result for the view model's shelterId without changing it.
 */
package app.model

class ShelterListFetcher(
    private val viewModel: BreederViewModel,
) {
    suspend fun fetch() =
        viewModel.shelterRepository.getShelter(
            id = viewModel.shelterId,
        )
}
