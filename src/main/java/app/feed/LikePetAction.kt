/*
 * Likes a pet through the repository and turns the response into either a chat navigation event or
 * a state update with an optional match prompt. Failures become a snackbar event on the view
 * model's channel.
 */
package app.feed

import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.core.network.models.PetViewerStateDto

internal class LikePetAction(
    private val viewModel: PetDetailsViewModel,
    private val pet: PetDto,
) : PetAction {
    override suspend fun run() {
        viewModel.feedRepository.likePet(pet.id)
            .onFailure { error ->
                viewModel.channel.send(MessageEvent(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
            }
            .onSuccess { response ->
                val matchId = response.matchId
                // A repeated like that comes back with a non-blank match id skips the state update
                // and opens that chat directly.
                if (response.alreadyLiked && matchId != null && matchId.isNotBlank()) {
                    viewModel.channel.send(OpenChatEvent(matchId))
                } else {
                    // matchStatus is set to "active" even when matchId is null or blank, so only
                    // the prompt below depends on there being an id.
                    viewModel.updateState {
                        copy(
                            pet =
                                this.pet?.copy(
                                    viewerState =
                                        PetViewerStateDto(
                                            swiped = true,
                                            direction = "like",
                                            matchId = matchId,
                                            matchStatus = "active",
                                        ),
                                ),
                        )
                    }
                    if (matchId != null && matchId.isNotBlank()) {
                        viewModel.updateState { copy(matchPrompt = MatchPrompt(this@LikePetAction.pet.name, matchId)) }
                    }
                }
            }
    }
}
