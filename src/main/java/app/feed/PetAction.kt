package app.feed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One pet-details step run on the view model's scope (LoadPetsAction, LikePetAction, …). */
interface PetAction {
    suspend fun run()
}

/** Starts an action on the view model's scope; the Java view model cannot launch a suspend fun itself. */
fun launchPetAction(viewModel: PetDetailsViewModel, action: PetAction): Job =
    viewModel.viewModelScope.launch { action.run() }

/** Replaces the pet-details state with block's copy of it (atomically, as MutableStateFlow.update). */
fun PetDetailsViewModel.updateState(block: PetDetailsUiState.() -> PetDetailsUiState) = mutableState.update(block)
