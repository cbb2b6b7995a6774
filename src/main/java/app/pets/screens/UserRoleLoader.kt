/*
 * Runs the two background jobs of MyPetsViewModel in its viewModelScope, and both jobs write into
 * its mutableUiState. loadMyPets refreshes the user, works out whether the user's shelter is still
 * unverified, and loads the pet list. markTransferred sends the transfer for the pet held in
 * transferPetId and, on success, starts loadMyPets again so the list reflects the change.
 */
package app.pets.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.core.network.ApiError

/** The jobs of MyPetsViewModel, launched in its scope. */
object UserRoleLoader {
    /** Loads the role and verification (pendingVerification), then GET api/v1/pets/mine. */
    @JvmStatic
    fun loadMyPets(vm: MyPetsViewModel): Job = vm.viewModelScope.launch {
        vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, true, it.pets, null, false, null, false, 58) }
        // Falls back to the session's cached user when the refresh yields null.
        val user = vm.authRepository.refreshCurrentUser() ?: vm.sessionManager.user.value
        // Only an explicit false counts as pending; a null user, shelter or verified flag gives
        // false.
        val pending = user?.shelter?.verified == false
        // A failure that is not an ApiError is shown as ApiError.Unknown.INSTANCE.
        vm.petsRepository.getMyPets(1, 50)
            .onSuccess { pets ->
                vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, false, pets, null, pending, null, false, 48) }
            }
            .onFailure { e ->
                vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, false, it.pets, e as? ApiError ?: ApiError.Unknown.INSTANCE, pending, null, false, 50) }
            }
    }

    /** POST api/v1/pets/{id}/mark-transferred for the pet of the open dialog; reloads the list after. */
    @JvmStatic
    fun markTransferred(vm: MyPetsViewModel, amount: String, note: String): Job? {
        val state = vm.mutableUiState.value
        val petId = state.transferPetId ?: return null
        // A call made while a transfer is flagged as running returns null and leaves the state
        // untouched.
        if (state.isTransferring) return null
        vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, false, null, null, false, null, true, 31) }
        return vm.viewModelScope.launch {
            // Whole units become hundredths: "1500" gives 150000, while a blank, non-numeric,
            // negative or over-1000000 amount gives null.
            val kopecks = amount.trim().toIntOrNull()?.takeIf { it in 0..1_000_000 }?.let { it * 100 }
            vm.petsRepository.markTransferred(petId, kopecks, null, note.trim().ifBlank { null })
                .onSuccess {
                    vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, false, null, null, false, null, false, 15) }
                    // Starts a separate job that reloads the list; this job does not wait for it.
                    loadMyPets(vm)
                }
                .onFailure { e ->
                    vm.mutableUiState.update { MyPetsUiState.`copy$default`(it, false, null, e as? ApiError ?: ApiError.Unknown.INSTANCE, false, null, false, 27) }
                }
        }
    }
}
