/*
 * Immutable state of the pet create or edit form. It holds the typed text, the age value with its
 * unit, stored and newly picked photos, media ids marked for removal, the dog and cat breed
 * catalogs, per-field errors, and progress and dialog flags. Each change builds a new instance
 * through copy, whose bitmask says which fields keep their current value; copy never changes
 * petId. hasPetId reports whether petId is non-blank. Equality and hash cover all 23 fields in the
 * same order.
 */
package app.pets.screens;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelpers;

import app.helpers.AppHelpers;

import kotlin.text.StringsKt;

import ru.dorrarix.app.core.network.ApiError;

public final class PetFormUiState {
    /**
     * Age stays as typed text rather than a number and is read together with ageUnit; the
     * constructor rejects null.
     */
    public final String ageValue;
    /**
     * Never null; either MONTH or YEAR.
     */
    public final AgeUnit ageUnit;
    /**
     * The selected breed as one string, never null.
     */
    public final String breedSelection;
    /**
     * Both breed catalogs must be non-null and are compared by content in equals.
     */
    public final List catBreeds;
    public final String name;
    /**
     * May be null or blank; hasPetId treats both as no id.
     */
    public final String petId;
    public final String shortDescription;
    public final String fullDescription;
    public final String species;
    /**
     * Unlike the other text fields, sex may be null, and equals and hashCode handle that case.
     */
    public final String sex;
    /**
     * The price is kept as the typed text, never null; no numeric form is stored here.
     */
    public final String priceRub;
    public final List dogBreeds;
    /**
     * May be null; besides petId and sex, it is the only reference field the constructor leaves
     * unchecked.
     */
    public final ApiError error;
    /**
     * Never null; copy takes a replacement as an ArrayList.
     */
    public final List removedMediaIds;
    /**
     * Holds strings and is tracked apart from existingPhotos; both lists must be non-null.
     */
    public final List<String> photoUris;
    public final List existingPhotos;
    public final boolean isBreeder;
    public final boolean isDeleting;
    public final boolean isLoading;
    public final boolean isSubmitting;
    public final boolean pendingVerification;
    /**
     * Never null; the no-argument PetFormFieldErrors stands for a form with no errors.
     */
    public final PetFormFieldErrors fieldErrors;
    public final boolean showDeleteConfirm;

    public PetFormUiState(String petId, boolean isLoading, boolean pendingVerification, String name, String species, String breedSelection, String sex, String ageValue, AgeUnit ageUnit, String priceRub, String shortDescription, String fullDescription, List existingPhotos, List photoUris, List removedMediaIds, List dogBreeds, List catBreeds, PetFormFieldErrors fieldErrors, boolean isSubmitting, boolean isDeleting, boolean showDeleteConfirm, boolean isBreeder, ApiError error) {
        // Fourteen reference arguments must be non-null and fail here; petId, sex and error are
        // stored even when null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(species, "species");
        Intrinsics.checkNotNullParameter(breedSelection, "breedSelection");
        Intrinsics.checkNotNullParameter(ageValue, "ageValue");
        Intrinsics.checkNotNullParameter(ageUnit, "ageUnit");
        Intrinsics.checkNotNullParameter(priceRub, "priceRub");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(fullDescription, "fullDescription");
        Intrinsics.checkNotNullParameter(existingPhotos, "existingPhotos");
        Intrinsics.checkNotNullParameter(photoUris, "photoUris");
        Intrinsics.checkNotNullParameter(removedMediaIds, "removedMediaIds");
        Intrinsics.checkNotNullParameter(dogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(catBreeds, "catBreeds");
        Intrinsics.checkNotNullParameter(fieldErrors, "fieldErrors");
        this.petId = petId;
        this.isLoading = isLoading;
        this.pendingVerification = pendingVerification;
        this.name = name;
        this.species = species;
        this.breedSelection = breedSelection;
        this.sex = sex;
        this.ageValue = ageValue;
        this.ageUnit = ageUnit;
        this.priceRub = priceRub;
        this.shortDescription = shortDescription;
        this.fullDescription = fullDescription;
        this.existingPhotos = existingPhotos;
        this.photoUris = photoUris;
        this.removedMediaIds = removedMediaIds;
        this.dogBreeds = dogBreeds;
        this.catBreeds = catBreeds;
        this.fieldErrors = fieldErrors;
        this.isSubmitting = isSubmitting;
        this.isDeleting = isDeleting;
        this.showDeleteConfirm = showDeleteConfirm;
        this.isBreeder = isBreeder;
        this.error = error;
    }

    // Fields whose bit is set in the mask keep the current state's value; petId is always kept.
    public static PetFormUiState copy(PetFormUiState petFormUiState, boolean isLoading, boolean pendingVerification, String name, String species, String breedSelection, String sex, String ageValue, AgeUnit ageUnit, String priceRub, String shortDescription, String fullDescription, ArrayList existingPhotos, List photoUris, ArrayList removedMediaIds, List dogBreeds, List catBreeds, PetFormFieldErrors fieldErrors, boolean isSubmitting, boolean isDeleting, boolean showDeleteConfirm, boolean isBreeder, ApiError error, int i) {
        // petId is taken from the source before the mask is read, so no argument can change it,
        // and the mask's lowest bit, 1, has no field.
        String petId = petFormUiState.petId;
        // Mask bits double per field in constructor order: 2 isLoading, 4 pendingVerification, 8
        // name, and so on up to 4194304 error. A set bit keeps the source's value.
        if ((i & 2) != 0) {
            isLoading = petFormUiState.isLoading;
        }
        if ((i & 4) != 0) {
            pendingVerification = petFormUiState.pendingVerification;
        }
        // To change only the name, set every other bit: 8388606 (bits 2 through 4194304) minus 8
        // gives 8388598.
        String newName = (i & 8) != 0 ? petFormUiState.name : name;
        String newSpecies = (i & 16) != 0 ? petFormUiState.species : species;
        String newBreedSelection = (i & 32) != 0 ? petFormUiState.breedSelection : breedSelection;
        String newSex = (i & 64) != 0 ? petFormUiState.sex : sex;
        String newAgeValue = (i & 128) != 0 ? petFormUiState.ageValue : ageValue;
        AgeUnit newAgeUnit = (i & 256) != 0 ? petFormUiState.ageUnit : ageUnit;
        String newPriceRub = (i & 512) != 0 ? petFormUiState.priceRub : priceRub;
        String newShortDescription = (i & 1024) != 0 ? petFormUiState.shortDescription : shortDescription;
        String newFullDescription = (i & 2048) != 0 ? petFormUiState.fullDescription : fullDescription;
        // existingPhotos and removedMediaIds arrive as ArrayList, but the kept source values are
        // plain Lists, so the merged locals are typed List.
        List newExistingPhotos = (i & 4096) != 0 ? petFormUiState.existingPhotos : existingPhotos;
        List newPhotoUris = (i & 8192) != 0 ? petFormUiState.photoUris : photoUris;
        List newRemovedMediaIds = (i & 16384) != 0 ? petFormUiState.removedMediaIds : removedMediaIds;
        List newDogBreeds = (i & 32768) != 0 ? petFormUiState.dogBreeds : dogBreeds;
        List newCatBreeds = (i & 65536) != 0 ? petFormUiState.catBreeds : catBreeds;
        PetFormFieldErrors newFieldErrors = (i & 131072) != 0 ? petFormUiState.fieldErrors : fieldErrors;
        boolean newIsSubmitting = (i & 262144) != 0 ? petFormUiState.isSubmitting : isSubmitting;
        boolean newIsDeleting = (i & 524288) != 0 ? petFormUiState.isDeleting : isDeleting;
        boolean newShowDeleteConfirm = (i & 1048576) != 0 ? petFormUiState.showDeleteConfirm : showDeleteConfirm;
        boolean newIsBreeder = (i & 2097152) != 0 ? petFormUiState.isBreeder : isBreeder;
        ApiError newError = (i & 4194304) != 0 ? petFormUiState.error : error;
        // Dereferences the source, so a null source fails before any check below.
        petFormUiState.getClass();
        // Checks the merged values: null passed for a field whose bit is clear fails here, while
        // null passed for a kept field has no effect.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newSpecies, "species");
        Intrinsics.checkNotNullParameter(newBreedSelection, "breedSelection");
        Intrinsics.checkNotNullParameter(newAgeValue, "ageValue");
        Intrinsics.checkNotNullParameter(newAgeUnit, "ageUnit");
        Intrinsics.checkNotNullParameter(newPriceRub, "priceRub");
        Intrinsics.checkNotNullParameter(newShortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(newFullDescription, "fullDescription");
        Intrinsics.checkNotNullParameter(newExistingPhotos, "existingPhotos");
        Intrinsics.checkNotNullParameter(newPhotoUris, "photoUris");
        Intrinsics.checkNotNullParameter(newRemovedMediaIds, "removedMediaIds");
        Intrinsics.checkNotNullParameter(newDogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(newCatBreeds, "catBreeds");
        Intrinsics.checkNotNullParameter(newFieldErrors, "fieldErrors");
        // The constructor repeats these checks; petId, sex and error may still be null.
        return new PetFormUiState(petId, isLoading, pendingVerification, newName, newSpecies, newBreedSelection, newSex, newAgeValue, newAgeUnit, newPriceRub, newShortDescription, newFullDescription, newExistingPhotos, newPhotoUris, newRemovedMediaIds, newDogBreeds, newCatBreeds, newFieldErrors, newIsSubmitting, newIsDeleting, newShowDeleteConfirm, newIsBreeder, newError);
    }

    public final PetFormFieldErrors getFieldErrors() {
        return this.fieldErrors;
    }

    /**
     * A blank string such as " " and null both give false; any id containing a non-whitespace
     * character gives true.
     */
    public final boolean hasPetId() {
        String petId = this.petId;
        return (petId == null || StringsKt.isBlank(petId)) ? false : true;
    }

    public final boolean isSubmitting() {
        return this.isSubmitting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetFormUiState)) {
            return false;
        }
        // Compares all 23 fields, ageUnit by identity since it is an enum; lists are equal only
        // with the same entries in the same order.
        PetFormUiState petFormUiState = (PetFormUiState) obj;
        if (!Intrinsics.areEqual(this.petId, petFormUiState.petId)) {
            return false;
        }
        if (this.isLoading != petFormUiState.isLoading) {
            return false;
        }
        if (this.pendingVerification != petFormUiState.pendingVerification) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, petFormUiState.name) || !Intrinsics.areEqual(this.species, petFormUiState.species) || !Intrinsics.areEqual(this.breedSelection, petFormUiState.breedSelection) || !Intrinsics.areEqual(this.sex, petFormUiState.sex) || !Intrinsics.areEqual(this.ageValue, petFormUiState.ageValue) || this.ageUnit != petFormUiState.ageUnit || !Intrinsics.areEqual(this.priceRub, petFormUiState.priceRub) || !Intrinsics.areEqual(this.shortDescription, petFormUiState.shortDescription) || !Intrinsics.areEqual(this.fullDescription, petFormUiState.fullDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.existingPhotos, petFormUiState.existingPhotos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUris, petFormUiState.photoUris)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removedMediaIds, petFormUiState.removedMediaIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dogBreeds, petFormUiState.dogBreeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catBreeds, petFormUiState.catBreeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldErrors, petFormUiState.fieldErrors)) {
            return false;
        }
        if (this.isSubmitting != petFormUiState.isSubmitting) {
            return false;
        }
        if (this.isDeleting != petFormUiState.isDeleting) {
            return false;
        }
        if (this.showDeleteConfirm != petFormUiState.showDeleteConfirm) {
            return false;
        }
        if (this.isBreeder != petFormUiState.isBreeder) {
            return false;
        }
        return Intrinsics.areEqual(this.error, petFormUiState.error);
    }

    @Override
    public final int hashCode() {
        // Folds the 23 fields in the order equals compares them; a null petId, sex or error adds
        // 0, so equal states hash alike.
        String petId = this.petId;
        int withFlags = AppHelpers.hashStep(AppHelpers.hashStep((petId == null ? 0 : petId.hashCode()) * 31, 31, this.isLoading), 31, this.pendingVerification);
        int withNames = AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(withFlags, 31, this.name), 31, this.species), 31, this.breedSelection);
        String sex = this.sex;
        int withAge = AppHelpers.hashStep((withNames + (sex == null ? 0 : sex.hashCode())) * 31, 31, this.ageValue);
        // ageUnit enters through its enum hashCode, which is identity-based, so this hash can
        // differ between runs and should not be stored.
        int withLists = AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep((this.ageUnit.hashCode() + withAge) * 31, 31, this.priceRub), 31, this.shortDescription), 31, this.fullDescription), 31, this.existingPhotos), 31, this.photoUris), 31, this.removedMediaIds), 31, this.dogBreeds), 31, this.catBreeds);
        int withStatus = AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep((this.fieldErrors.hashCode() + withLists) * 31, 31, this.isSubmitting), 31, this.isDeleting), 31, this.showDeleteConfirm), 31, this.isBreeder);
        ApiError apiError = this.error;
        // The final term is the error's hash, or 0 when there is none, added without a further
        // step.
        return withStatus + (apiError != null ? apiError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PetFormUiState(petId=" + this.petId + ", isLoading=" + this.isLoading + ", pendingVerification=" + this.pendingVerification + ", name=" + this.name + ", species=" + this.species + ", breedSelection=" + this.breedSelection + ", sex=" + this.sex + ", ageValue=" + this.ageValue + ", ageUnit=" + this.ageUnit + ", priceRub=" + this.priceRub + ", shortDescription=" + this.shortDescription + ", fullDescription=" + this.fullDescription + ", existingPhotos=" + this.existingPhotos + ", photoUris=" + this.photoUris + ", removedMediaIds=" + this.removedMediaIds + ", dogBreeds=" + this.dogBreeds + ", catBreeds=" + this.catBreeds + ", fieldErrors=" + this.fieldErrors + ", isSubmitting=" + this.isSubmitting + ", isDeleting=" + this.isDeleting + ", showDeleteConfirm=" + this.showDeleteConfirm + ", isBreeder=" + this.isBreeder + ", error=" + this.error + ")";
    }
}
