/*
 * Immutable set of per-field validation flags for the pet form, one per input, plus hasAnyError,
 * which the constructor derives from them. The no-argument form means no errors. Equality and hash
 * use only the nine input flags, since hasAnyError always follows from them.
 */
package app.pets.screens;

import app.helpers.AppHelpers;

public final class PetFormFieldErrors {
    public final boolean age;
    public final boolean breed;
    public final boolean fullDescription;
    /**
     * Derived rather than passed in; true when at least one of the nine flags is true.
     */
    public final boolean hasAnyError;
    public final boolean name;
    public final boolean photos;
    public final boolean price;
    public final boolean sex;
    public final boolean shortDescription;
    public final boolean species;

    /**
     * All nine flags are false, so hasAnyError is false too.
     */
    public PetFormFieldErrors() {
        this(false, false, false, false, false, false, false, false, false);
    }

    /**
     * Arguments run name, species, breed, sex, age, price, photos, shortDescription,
     * fullDescription; swapping two of them still compiles but marks the wrong field.
     */
    public PetFormFieldErrors(boolean name, boolean species, boolean breed, boolean sex, boolean age, boolean price, boolean photos, boolean shortDescription, boolean fullDescription) {
        this.name = name;
        this.species = species;
        this.breed = breed;
        this.sex = sex;
        this.age = age;
        this.price = price;
        this.photos = photos;
        this.shortDescription = shortDescription;
        this.fullDescription = fullDescription;
        // Computed once here: with only price set, hasAnyError is true, and with no flag set it is
        // false.
        this.hasAnyError = name || species || breed || sex || age || price || photos || shortDescription || fullDescription;
    }

    /**
     * hasAnyError is not compared, because two instances with equal flags always agree on it
     * anyway.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PetFormFieldErrors)) {
            return false;
        }
        PetFormFieldErrors petFormFieldErrors = (PetFormFieldErrors) obj;
        if (this.name != petFormFieldErrors.name) {
            return false;
        }
        if (this.species != petFormFieldErrors.species) {
            return false;
        }
        if (this.breed != petFormFieldErrors.breed) {
            return false;
        }
        if (this.sex != petFormFieldErrors.sex) {
            return false;
        }
        if (this.age != petFormFieldErrors.age) {
            return false;
        }
        if (this.price != petFormFieldErrors.price) {
            return false;
        }
        if (this.photos != petFormFieldErrors.photos) {
            return false;
        }
        if (this.shortDescription != petFormFieldErrors.shortDescription) {
            return false;
        }
        return this.fullDescription == petFormFieldErrors.fullDescription;
    }

    @Override
    public final int hashCode() {
        // Folds the nine flags from name to fullDescription in declaration order, matching equals,
        // and leaves out hasAnyError.
        return Boolean.hashCode(this.fullDescription) + AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(AppHelpers.hashStep(Boolean.hashCode(this.name) * 31, 31, this.species), 31, this.breed), 31, this.sex), 31, this.age), 31, this.price), 31, this.photos), 31, this.shortDescription);
    }

    @Override
    public final String toString() {
        return "PetFormFieldErrors(name=" + this.name + ", species=" + this.species + ", breed=" + this.breed + ", sex=" + this.sex + ", age=" + this.age + ", price=" + this.price + ", photos=" + this.photos + ", shortDescription=" + this.shortDescription + ", fullDescription=" + this.fullDescription + ")";
    }
}
