package app.feed

import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.PetViewerStateDto

/**
 * Marks the pet as disliked in the loaded state and drops any match info; a failure becomes a
 * one-shot message event.
 */
internal class DislikePetAction(
    private val viewModel: PetDetailsViewModel,
    private val pet: PetDto,
) {
    suspend fun run() {
        viewModel.repository.dislikePet(pet.id)
            .onSuccess {
                // If the state holds no pet yet, the safe call leaves it null.
                viewModel.updateState {
                    copy(
                        pet =
                            this.pet?.copy(
                                viewerState =
                                    PetViewerStateDto(
                                        likedByCurrentUser = true,
                                        reaction = "dislike",
                                        matchId = null,
                                        matchState = null,
                                    ),
                            ),
                    )
                }
            }
            .onFailure { error ->
                viewModel.channel.send(MessageEvent(ApiErrorMapper.map(error as? ApiError)))
            }
    }
}
