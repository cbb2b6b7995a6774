/*
 * Collects the repository's hidden pet ids into a PetRemovalAction, suspending until that flow
 * completes.
 */
package app.feed

internal class SubscribeStateAction(
    private val viewModel: FeedViewModel,
) {
    suspend fun run() {
        viewModel.feedRepository.hiddenPetIdsFlow.collect(PetRemovalAction(viewModel, 0))
    }
}
