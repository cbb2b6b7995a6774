/*
 * Immutable snapshot of the owner's pet list screen: a loading flag, the pets, an optional error,
 * a pending verification flag, and the transfer dialog's pet id and sending flag. Updates go
 * through copy$default, which builds a new instance with the chosen fields replaced. equals and
 * hashCode cover all six fields, so snapshots with the same content compare equal.
 */
package app.pets.screens;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.AppHelpers;

import ru.dorrarix.app.core.network.ApiError;

public final class MyPetsUiState {
    /**
     * May be null; the initial state holds none.
     */
    public final ApiError error;

    public final boolean isLoading;
    public final boolean isTransferring;
    /**
     * Non-null while the transfer dialog is open for that pet, and null when it is closed.
     */
    public final String transferPetId;
    public final boolean pendingVerification;
    /**
     * Never null; the constructor checks it.
     */
    public final List pets;

    public MyPetsUiState(boolean isLoading, List pets, ApiError error, boolean pendingVerification, String transferPetId, boolean isTransferring) {
        Intrinsics.checkNotNullParameter(pets, "pets");
        this.isLoading = isLoading;
        this.pets = pets;
        this.error = error;
        this.pendingVerification = pendingVerification;
        this.transferPetId = transferPetId;
        this.isTransferring = isTransferring;
    }

    // Fields whose bit is set in the mask keep the current state's value.
    public static MyPetsUiState copy$default(MyPetsUiState myPetsUiState, boolean isLoading, List pets, ApiError error, boolean pendingVerification, String transferPetId, boolean isTransferring, int i) {
        // Mask bits: 1 isLoading, 2 pets, 4 error, 8 pendingVerification, 16 transferPetId, 32
        // isTransferring. Mask 47 is 1+2+4+8+32, so only transferPetId takes the passed value.
        if ((i & 1) != 0) {
            isLoading = myPetsUiState.isLoading;
        }
        if ((i & 2) != 0) {
            pets = myPetsUiState.pets;
        }
        if ((i & 4) != 0) {
            error = myPetsUiState.error;
        }
        if ((i & 8) != 0) {
            pendingVerification = myPetsUiState.pendingVerification;
        }
        if ((i & 16) != 0) {
            transferPetId = myPetsUiState.transferPetId;
        }
        if ((i & 32) != 0) {
            isTransferring = myPetsUiState.isTransferring;
        }
        // Dereferences the source state, so a null source throws before any copy is built.
        myPetsUiState.getClass();
        Intrinsics.checkNotNullParameter(pets, "pets");
        return new MyPetsUiState(isLoading, pets, error, pendingVerification, transferPetId, isTransferring);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyPetsUiState)) {
            return false;
        }
        MyPetsUiState myPetsUiState = (MyPetsUiState) obj;
        if (this.isLoading != myPetsUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pets, myPetsUiState.pets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, myPetsUiState.error)) {
            return false;
        }
        if (this.pendingVerification != myPetsUiState.pendingVerification) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferPetId, myPetsUiState.transferPetId)) {
            return false;
        }
        return this.isTransferring == myPetsUiState.isTransferring;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, with a null error or
        // transferPetId adding 0, so equal states get equal hashes.
        int result = AppHelpers.hashStep(Boolean.hashCode(this.isLoading) * 31, 31, this.pets);
        ApiError apiError = this.error;
        int withFlag = AppHelpers.hashStep((result + (apiError == null ? 0 : apiError.hashCode())) * 31, 31, this.pendingVerification);
        String str = this.transferPetId;
        return Boolean.hashCode(this.isTransferring) + ((withFlag + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MyPetsUiState(isLoading=" + this.isLoading + ", pets=" + this.pets + ", error=" + this.error + ", pendingVerification=" + this.pendingVerification + ", transferPetId=" + this.transferPetId + ", isTransferring=" + this.isTransferring + ")";
    }
}
