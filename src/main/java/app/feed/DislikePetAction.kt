/*
 * Marks a pet as disliked through the repository. On success it rewrites the viewer state of the
 * pet held in the view model's state as swiped with direction "dislike" and no match. On failure
 * it sends a snackbar message through the view model's channel, and a failure that is not an
 * ApiError is passed to the mapper as null.
 */
package app.feed

import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.PetViewerStateDto

internal class DislikePetAction(
    private val viewModel: PetDetailsViewModel,
    private val pet: PetDto,
) : PetAction {
    override suspend fun run() {
        viewModel.feedRepository.dislikePet(pet.id)
            .onSuccess {
                viewModel.updateState {
                    // Inside updateState the receiver is the current state, so this.pet is the pet
                    // held in state rather than the constructor argument; when state holds no pet
                    // it stays null.
                    copy(
                        pet =
                            this.pet?.copy(
                                viewerState =
                                    PetViewerStateDto(
                                        swiped = true,
                                        direction = "dislike",
                                        matchId = null,
                                        matchStatus = null,
                                    ),
                            ),
                    )
                }
            }
            .onFailure { error ->
                viewModel.channel.send(MessageEvent(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
            }
    }
}
