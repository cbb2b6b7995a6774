/*
 * Awaits breedRepository.ensureFresh, then copies its dog and cat breed lists into list state in a
 * single update.
 */
package app.model

import kotlinx.coroutines.flow.update

class ShelterStateRefresher(
    private val viewModel: BreederListViewModel,
) {
    suspend fun refresh() {
        viewModel.breedRepository.ensureFresh()
        viewModel.state.update {
            it.copy(
                dogBreeds = viewModel.breedRepository.getDogs(),
                catBreeds = viewModel.breedRepository.getCats(),
            )
        }
    }
}
