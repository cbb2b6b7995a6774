/*
 * Refreshes the breeds repository first so that the dog and cat lists copied into the feed state
 * are current.
 */
package app.feed

import kotlinx.coroutines.flow.update

internal class RefreshStateAction(
    private val viewModel: FeedViewModel,
) {
    suspend fun run() {
        viewModel.breedsRepository.ensureFresh()
        // update may rerun its lambda under contention, which calls both getters again.
        viewModel.stateFlow.update {
            it.copy(
                dogBreeds = viewModel.breedsRepository.getDogs(),
                catBreeds = viewModel.breedsRepository.getCats(),
            )
        }
    }
}
