/*
 * Immutable holder for one breed selection string that is never null and defaults to empty.
 * Equality, hash and text form all depend on that string alone.
 */
package app.pets.screens;

import kotlin.jvm.internal.Intrinsics;


public final class BreedFormState {
    public final String selection;

    /**
     * The no-argument form starts with the empty selection.
     */
    public BreedFormState() {
        this("");
    }

    public BreedFormState(String selection) {
        // A null selection fails here, which lets hashCode dereference the field without a check.
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BreedFormState)) {
            return false;
        }
        BreedFormState other = (BreedFormState) obj;
        if (!Intrinsics.areEqual(this.selection, other.selection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "BreedFormState(selection=" + this.selection + ")";
    }
}
