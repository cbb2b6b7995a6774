/*
 * Supplies the Kotlin side of the Java PetFormViewModel: copy helpers for its state classes and a
 * PetFormJobs object of static functions the view model calls. Each function reads and writes
 * vm.mutableUiState with update and runs its work in vm.viewModelScope. One-off events go out
 * through vm.messageChannel as a PayloadMessage or PetDeleted. submit checks a snapshot of the
 * state synchronously and only then launches SavePetWithPhotos with that snapshot.
 */
package app.pets.screens

import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/** Kotlin's copy for the Java form state: the fields SavePetWithPhotos changes. */
fun PetFormUiState.copy(isSubmitting: Boolean = this.isSubmitting, fieldErrors: PetFormFieldErrors = this.fieldErrors) =
    PetFormUiState.copy(this, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, fieldErrors, isSubmitting, false, false, false, null, 7995390)

/** Kotlin's copy for the Java field errors: the photos flag. */
fun PetFormFieldErrors.copy(photos: Boolean = this.photos) =
    PetFormFieldErrors(name, species, breed, sex, age, price, photos, shortDescription, fullDescription)

/** The jobs and field edits of PetFormViewModel (load, role, photo-limit message, delete). */
object PetFormJobs {
    // Field codes for edit: 0 to 5 choose a text field, and any other code, such as
    // DELETE_CONFIRM, opens the delete confirmation.
    const val NAME = 0
    const val BREED = 1
    const val AGE = 2
    const val PRICE = 3
    const val SHORT_DESCRIPTION = 4
    const val FULL_DESCRIPTION = 5
    const val DELETE_CONFIRM = 6

    // Rebuilds the whole state through the constructor. petId, photoUris, removedMediaIds, the
    // breed lists, fieldErrors and isSubmitting are always carried over, so edits and loads made
    // through this helper never change them.
    private fun PetFormUiState.with(
        isLoading: Boolean = this.isLoading, pendingVerification: Boolean = this.pendingVerification,
        name: String = this.name, species: String = this.species, breedSelection: String = this.breedSelection,
        sex: String? = this.sex, ageValue: String = this.ageValue, ageUnit: AgeUnit = this.ageUnit,
        priceRub: String = this.priceRub, shortDescription: String = this.shortDescription,
        fullDescription: String = this.fullDescription, existingPhotos: List<*> = this.existingPhotos,
        isDeleting: Boolean = this.isDeleting, showDeleteConfirm: Boolean = this.showDeleteConfirm,
        isBreeder: Boolean = this.isBreeder, error: ApiError? = this.error,
    ) = PetFormUiState(
        petId, isLoading, pendingVerification, name, species, breedSelection, sex, ageValue, ageUnit, priceRub,
        shortDescription, fullDescription, existingPhotos, photoUris, removedMediaIds, dogBreeds, catBreeds,
        fieldErrors, isSubmitting, isDeleting, showDeleteConfirm, isBreeder, error,
    )

    /** One text field of the form (or the delete confirmation) set to value. */
    @JvmStatic
    fun edit(vm: PetFormViewModel, field: Int, value: String) = vm.mutableUiState.update {
        when (field) {
            NAME -> it.with(name = value)
            BREED -> it.with(breedSelection = value)
            AGE -> it.with(ageValue = value)
            PRICE -> it.with(priceRub = value)
            SHORT_DESCRIPTION -> it.with(shortDescription = value)
            FULL_DESCRIPTION -> it.with(fullDescription = value)
            else -> it.with(showDeleteConfirm = true)
        }
    }

    /** Loads the pet being edited into the form; a new pet has nothing to load. */
    @JvmStatic
    fun loadPet(vm: PetFormViewModel): Job = vm.viewModelScope.launch {
        val id = vm.petId
        if (id == null) {
            vm.mutableUiState.update { it.with(isLoading = false) }
            return@launch
        }
        vm.mutableUiState.update { it.with(isLoading = true, error = null) }
        // A failure that is not an ApiError is stored as ApiError.Unknown.INSTANCE, and the form
        // fields keep their previous values.
        vm.petsRepository.getPet(id)
            .onSuccess { pet ->
                // Whole years are shown in years, anything else in months.
                val inYears = pet.ageMonths >= 12 && pet.ageMonths % 12 == 0
                // For example, ageMonths 24 loads as "2" years, 18 as "18" months, and 0 as "0"
                // months because of the 12-month minimum. A price of 0 or below leaves the field
                // empty, and null texts become empty strings.
                vm.mutableUiState.update {
                    it.with(
                        isLoading = false, name = pet.name, species = pet.species.orEmpty(),
                        breedSelection = pet.breed.orEmpty(), sex = pet.sex,
                        ageValue = (if (inYears) pet.ageMonths / 12 else pet.ageMonths).toString(),
                        ageUnit = if (inYears) AgeUnit.YEAR else AgeUnit.MONTH,
                        priceRub = if (pet.priceRub > 0) pet.priceRub.toString() else "",
                        shortDescription = pet.shortDescription.orEmpty(),
                        fullDescription = pet.fullDescription.orEmpty(), existingPhotos = pet.media,
                    )
                }
            }
            .onFailure { e -> vm.mutableUiState.update { it.with(isLoading = false, error = e as? ApiError ?: ApiError.Unknown.INSTANCE) } }
    }

    /** Breeders set a price; an organisation not yet verified cannot publish (pendingVerification). */
    @JvmStatic
    fun resolveUserRole(vm: PetFormViewModel): Job = vm.viewModelScope.launch {
        // If refreshCurrentUser returns null, the job ends and both flags keep their current
        // values.
        val user = vm.authRepository.refreshCurrentUser() ?: return@launch
        // The user counts as a breeder if either the role or the shelter kind equals "breeder",
        // ignoring case; a missing shelter counts as no match.
        val breeder = user.role.equals("breeder", true) || user.shelter?.kind.equals("breeder", true)
        // pendingVerification is set only when a shelter exists and its verified flag is exactly
        // false; no shelter gives false.
        vm.mutableUiState.update { it.with(isBreeder = breeder, pendingVerification = user.shelter?.verified == false) }
    }

    /** Tells that photos beyond the limit of 10 were not added. */
    @JvmStatic
    fun showTooManyPhotos(vm: PetFormViewModel): Job = vm.viewModelScope.launch {
        vm.messageChannel.send(PayloadMessage(SnackbarPayload(R.string.pet_form_photos_limit, null)))
    }

    /** DELETE api/v1/pets/{id}; PetDeleted closes the form, a failure keeps it with a message. */
    @JvmStatic
    fun deletePet(vm: PetFormViewModel): Job? {
        // Returns null and does nothing when there is no pet id or a delete is already running.
        val id = vm.petId ?: return null
        if (vm.mutableUiState.value.isDeleting) return null
        // The flag is set before launching, so a second call returns null at once, and the
        // confirmation closes immediately.
        vm.mutableUiState.update { it.with(isDeleting = true, showDeleteConfirm = false) }
        return vm.viewModelScope.launch {
            vm.petsRepository.deletePet(id)
                .onSuccess {
                    vm.mutableUiState.update { it.with(isDeleting = false) }
                    vm.messageChannel.send(PetDeleted)
                }
                .onFailure { e ->
                    vm.mutableUiState.update { it.with(isDeleting = false) }
                    vm.messageChannel.send(PayloadMessage(ApiErrorMapper.toSnackbarPayload(e as? ApiError)))
                }
        }
    }

    /**
     * Submit: the checks of PetActionLambda's submit kind, field errors and a
     * notice on failure. Nothing happens while verification is pending. Ages are months 0..480.
     */
    @JvmStatic
    fun submit(vm: PetFormViewModel, resolver: android.content.ContentResolver) {
        // All checks read this one snapshot, and the same snapshot goes to SavePetWithPhotos, so
        // edits made after the tap are not saved.
        val s = vm.mutableUiState.value
        if (s.pendingVerification) return
        val breed = s.breedSelection.trim().ifBlank { null }
        // Years become months: "3" with years gives 36; non-numeric text gives null, which fails
        // the age check.
        val age = s.ageValue.toIntOrNull()?.let { if (s.ageUnit == AgeUnit.YEAR) it * 12 else it }
        val breeds = BreedsKt.breedsForSpecies(s.species, s.dogBreeds, s.catBreeds).toSet()
        val name = s.name.trim()
        // Non-breeders always pass the price check with 0; for a breeder, an empty or non-numeric
        // price is null and so an error.
        val price = if (s.isBreeder) s.priceRub.trim().toIntOrNull() else 0
        val photos = s.photoUris.size + s.existingPhotos.size
        // Each flag is true when its field is invalid, in the order name, species, breed, sex,
        // age, price, photos, short description and full description.
        val errors = PetFormFieldErrors(
            name.isEmpty() || name.length > 60,
            s.species != "cat" && s.species != "dog",
            breed == null || breed !in breeds,
            s.sex != "male" && s.sex != "female",
            age == null || age < 0 || age > 480,
            price == null || price !in 0..1_000_000,
            photos < 1 || photos > 10,
            s.shortDescription.trim().length > 160,
            s.fullDescription.trim().length > 1500,
        )
        // On any error, the new field errors go into the state, a snackbar asks to fix the fields,
        // and nothing is saved.
        if (errors.hasAnyError) {
            vm.mutableUiState.update { PetFormUiState.copy(it, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, errors, false, false, false, false, null, 8257535) }
            vm.viewModelScope.launch { vm.messageChannel.send(PayloadMessage(SnackbarPayload(R.string.pet_form_fix_errors, null))) }
            return
        }
        // Valid input launches SavePetWithPhotos with the snapshot, the trimmed breed and the age
        // already in months.
        vm.viewModelScope.launch { SavePetWithPhotos(vm, s, resolver, breed, age) }
    }
}
