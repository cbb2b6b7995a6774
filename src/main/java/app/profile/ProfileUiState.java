/*
 * Immutable snapshot of the profile screen: the loaded user, the personal fields held as typed
 * text, the shelter's details and breed lists, donation text, per-field validation errors, busy
 * flags and the last ApiError. A new snapshot is built through copy$default, whose two bit masks
 * choose, for each of the 35 fields, whether the old value stays or the argument is taken, so
 * changing one field copies the other 34 unchanged. The constructor and copy$default apply the
 * same non-null checks, so every snapshot has non-null text fields and lists. equals and hashCode
 * agree field by field, and isSeeker works out the seeker case from the user's account type or
 * role.
 */
package app.profile;

import java.util.List;
import java.util.Locale;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.models.UserDto;
import kotlin.jvm.internal.Intrinsics;
import app.validation.AgeError;
import app.validation.NameError;
import app.validation.PhoneError;

/**
 * Only these fields may hold null: user, avatarUrl, shelterId, shelterKind, the five validation
 * errors and error. Every other reference field is checked non-null when the object is built.
 */
public final class ProfileUiState {
    public final String avatarUrl;
    public final AgeError ageYearsError;
    /**
     * The age is held as a String, so any typed text fits here. Its AgeError is kept separately in
     * ageYearsError.
     */
    public final String ageYearsInput;
    public final List catBreeds;
    public final String cityInput;
    public final List cityNames;
    public final String donationNote;
    public final String donationUrl;
    public final List dogBreeds;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode adds 0 for null.
     */
    public final ApiError error;
    public final String firstName;
    public final NameError firstNameError;
    public final boolean isAvatarUploading;
    /**
     * The four busy flags are independent, and nothing in this class stops more than one of them
     * from being true at the same time.
     */
    public final boolean isEditing;
    public final boolean isLoading;
    public final boolean isLoggingOut;
    public final boolean isSaving;
    public final String lastName;
    public final NameError lastNameError;
    public final String patronymic;
    public final NameError patronymicError;
    public final String phone;
    public final PhoneError phoneError;
    public final String shelterAddress;
    /**
     * Held as a String, not a number, and checked non-null like the other shelter text fields.
     */
    public final String shelterAveragePriceRub;
    public final List shelterBreeds;
    public final String shelterCity;
    public final String shelterFullDescription;
    public final String shelterId;
    public final String shelterKind;
    public final String shelterName;
    public final String shelterPhone;
    public final String shelterShortDescription;
    public final String shelterSpeciesScope;
    /**
     * Nullable. isSeeker reads its account type and role, and returns false when the user is null.
     */
    public final UserDto user;

    /**
     * The checks run before any field is set, so a null in any checked argument stops construction
     * before any field is assigned.
     */
    public ProfileUiState(boolean isLoading, UserDto user, String avatarUrl, String lastName, String firstName, String patronymic, String ageYearsInput, String cityInput, List cityNames, String phone, String shelterId, String shelterKind, String shelterName, String shelterAddress, String shelterCity, String shelterPhone, String shelterShortDescription, String shelterFullDescription, String shelterSpeciesScope, String shelterAveragePriceRub, List shelterBreeds, List dogBreeds, List catBreeds, String donationUrl, String donationNote, NameError lastNameError, NameError firstNameError, NameError patronymicError, AgeError ageYearsError, PhoneError phoneError, boolean isEditing, boolean isSaving, boolean isAvatarUploading, boolean isLoggingOut, ApiError error) {
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        Intrinsics.checkNotNullParameter(ageYearsInput, "ageYearsInput");
        Intrinsics.checkNotNullParameter(cityInput, "cityInput");
        Intrinsics.checkNotNullParameter(cityNames, "cityNames");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(shelterName, "shelterName");
        Intrinsics.checkNotNullParameter(shelterAddress, "shelterAddress");
        Intrinsics.checkNotNullParameter(shelterCity, "shelterCity");
        Intrinsics.checkNotNullParameter(shelterPhone, "shelterPhone");
        Intrinsics.checkNotNullParameter(shelterShortDescription, "shelterShortDescription");
        Intrinsics.checkNotNullParameter(shelterFullDescription, "shelterFullDescription");
        Intrinsics.checkNotNullParameter(shelterSpeciesScope, "shelterSpeciesScope");
        Intrinsics.checkNotNullParameter(shelterAveragePriceRub, "shelterAveragePriceRub");
        Intrinsics.checkNotNullParameter(shelterBreeds, "shelterBreeds");
        Intrinsics.checkNotNullParameter(dogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(catBreeds, "catBreeds");
        Intrinsics.checkNotNullParameter(donationUrl, "donationUrl");
        Intrinsics.checkNotNullParameter(donationNote, "donationNote");
        // Every value is stored as given, and the lists are kept by reference, not copied.
        this.isLoading = isLoading;
        this.user = user;
        this.avatarUrl = avatarUrl;
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.ageYearsInput = ageYearsInput;
        this.cityInput = cityInput;
        this.cityNames = cityNames;
        this.phone = phone;
        this.shelterId = shelterId;
        this.shelterKind = shelterKind;
        this.shelterName = shelterName;
        this.shelterAddress = shelterAddress;
        this.shelterCity = shelterCity;
        this.shelterPhone = shelterPhone;
        this.shelterShortDescription = shelterShortDescription;
        this.shelterFullDescription = shelterFullDescription;
        this.shelterSpeciesScope = shelterSpeciesScope;
        this.shelterAveragePriceRub = shelterAveragePriceRub;
        this.shelterBreeds = shelterBreeds;
        this.dogBreeds = dogBreeds;
        this.catBreeds = catBreeds;
        this.donationUrl = donationUrl;
        this.donationNote = donationNote;
        this.lastNameError = lastNameError;
        this.firstNameError = firstNameError;
        this.patronymicError = patronymicError;
        this.ageYearsError = ageYearsError;
        this.phoneError = phoneError;
        this.isEditing = isEditing;
        this.isSaving = isSaving;
        this.isAvatarUploading = isAvatarUploading;
        this.isLoggingOut = isLoggingOut;
        this.error = error;
    }

    // Each set bit in mask / extraMask keeps the value from state instead of the given argument.
    public static ProfileUiState copy$default(ProfileUiState state, boolean isLoading, UserDto user, String avatarUrl, String lastName, String firstName, String patronymic, String ageYearsInput, String cityInput, List cityNames, String phone, String shelterId, String shelterKind, String shelterName, String shelterAddress, String shelterCity, String shelterPhone, String shelterShortDescription, String shelterFullDescription, String shelterSpeciesScope, String shelterAveragePriceRub, List shelterBreeds, List dogBreeds, List catBreeds, String donationUrl, String donationNote, NameError lastNameError, NameError firstNameError, NameError patronymicError, AgeError ageYearsError, PhoneError phoneError, boolean isEditing, boolean isSaving, boolean isAvatarUploading, boolean isLoggingOut, ApiError error, int mask, int extraMask) {
        // Bits follow the parameter order from the lowest: 1 is isLoading, 2 is user, 4 is
        // avatarUrl, and so on up to 1073741824 for isEditing and Integer.MIN_VALUE for isSaving.
        // For example, 1024 is bit 10, the eleventh parameter, shelterId.
        if ((mask & 1) != 0) {
            isLoading = state.isLoading;
        }
        // To change only isEditing, a caller sets every mask bit except that one, so mask is -1 &
        // ~1073741824 = -1073741825, and sets extraMask to 7. The other 34 fields then come from
        // state.
        if ((mask & 2) != 0) {
            user = state.user;
        }
        if ((mask & 4) != 0) {
            avatarUrl = state.avatarUrl;
        }
        if ((mask & 8) != 0) {
            lastName = state.lastName;
        }
        if ((mask & 16) != 0) {
            firstName = state.firstName;
        }
        if ((mask & 32) != 0) {
            patronymic = state.patronymic;
        }
        if ((mask & 64) != 0) {
            ageYearsInput = state.ageYearsInput;
        }
        if ((mask & 128) != 0) {
            cityInput = state.cityInput;
        }
        if ((mask & 256) != 0) {
            cityNames = state.cityNames;
        }
        if ((mask & 512) != 0) {
            phone = state.phone;
        }
        if ((mask & 1024) != 0) {
            shelterId = state.shelterId;
        }
        if ((mask & 2048) != 0) {
            shelterKind = state.shelterKind;
        }
        if ((mask & 4096) != 0) {
            shelterName = state.shelterName;
        }
        if ((mask & 8192) != 0) {
            shelterAddress = state.shelterAddress;
        }
        if ((mask & 16384) != 0) {
            shelterCity = state.shelterCity;
        }
        if ((32768 & mask) != 0) {
            shelterPhone = state.shelterPhone;
        }
        if ((mask & 65536) != 0) {
            shelterShortDescription = state.shelterShortDescription;
        }
        if ((mask & 131072) != 0) {
            shelterFullDescription = state.shelterFullDescription;
        }
        if ((mask & 262144) != 0) {
            shelterSpeciesScope = state.shelterSpeciesScope;
        }
        if ((mask & 524288) != 0) {
            shelterAveragePriceRub = state.shelterAveragePriceRub;
        }
        if ((mask & 1048576) != 0) {
            shelterBreeds = state.shelterBreeds;
        }
        if ((mask & 2097152) != 0) {
            dogBreeds = state.dogBreeds;
        }
        if ((mask & 4194304) != 0) {
            catBreeds = state.catBreeds;
        }
        if ((mask & 8388608) != 0) {
            donationUrl = state.donationUrl;
        }
        if ((mask & 16777216) != 0) {
            donationNote = state.donationNote;
        }
        if ((mask & 33554432) != 0) {
            lastNameError = state.lastNameError;
        }
        if ((mask & 67108864) != 0) {
            firstNameError = state.firstNameError;
        }
        if ((mask & 134217728) != 0) {
            patronymicError = state.patronymicError;
        }
        if ((mask & 268435456) != 0) {
            ageYearsError = state.ageYearsError;
        }
        if ((mask & 536870912) != 0) {
            phoneError = state.phoneError;
        }
        if ((mask & 1073741824) != 0) {
            isEditing = state.isEditing;
        }
        // Bit 31 is the int's sign bit and fills the first mask, so isAvatarUploading,
        // isLoggingOut and error use extraMask bits 1, 2 and 4.
        if ((mask & Integer.MIN_VALUE) != 0) {
            isSaving = state.isSaving;
        }
        // Only the three lowest bits of extraMask are read, so any higher bit has no effect.
        if ((extraMask & 1) != 0) {
            isAvatarUploading = state.isAvatarUploading;
        }
        if ((extraMask & 2) != 0) {
            isLoggingOut = state.isLoggingOut;
        }
        // The error carries over when extraMask bit 4 is set.
        ApiError copiedError = (extraMask & 4) != 0 ? state.error : error;
        // These checks run after the substitutions. A null passed for a kept field is therefore
        // harmless, while a null for a replaced non-null field throws here before any object is
        // built.
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(patronymic, "patronymic");
        Intrinsics.checkNotNullParameter(ageYearsInput, "ageYearsInput");
        Intrinsics.checkNotNullParameter(cityInput, "cityInput");
        Intrinsics.checkNotNullParameter(cityNames, "cityNames");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(shelterName, "shelterName");
        Intrinsics.checkNotNullParameter(shelterAddress, "shelterAddress");
        Intrinsics.checkNotNullParameter(shelterCity, "shelterCity");
        Intrinsics.checkNotNullParameter(shelterPhone, "shelterPhone");
        Intrinsics.checkNotNullParameter(shelterShortDescription, "shelterShortDescription");
        Intrinsics.checkNotNullParameter(shelterFullDescription, "shelterFullDescription");
        Intrinsics.checkNotNullParameter(shelterSpeciesScope, "shelterSpeciesScope");
        Intrinsics.checkNotNullParameter(shelterAveragePriceRub, "shelterAveragePriceRub");
        Intrinsics.checkNotNullParameter(shelterBreeds, "shelterBreeds");
        Intrinsics.checkNotNullParameter(dogBreeds, "dogBreeds");
        Intrinsics.checkNotNullParameter(catBreeds, "catBreeds");
        Intrinsics.checkNotNullParameter(donationUrl, "donationUrl");
        Intrinsics.checkNotNullParameter(donationNote, "donationNote");
        // The result is a new object and state itself is never changed. Kept lists and objects are
        // shared by reference between the two.
        return new ProfileUiState(isLoading, user, avatarUrl, lastName, firstName, patronymic, ageYearsInput, cityInput, cityNames, phone, shelterId, shelterKind, shelterName, shelterAddress, shelterCity, shelterPhone, shelterShortDescription, shelterFullDescription, shelterSpeciesScope, shelterAveragePriceRub, shelterBreeds, dogBreeds, catBreeds, donationUrl, donationNote, lastNameError, firstNameError, patronymicError, ageYearsError, phoneError, isEditing, isSaving, isAvatarUploading, isLoggingOut, copiedError);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final UserDto getUser() {
        return this.user;
    }

    /**
     * Fields are checked in declaration order, and the method returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so cityNames and
     * the three breed lists are compared by content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState profileUiState = (ProfileUiState) obj;
        if (this.isLoading != profileUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, profileUiState.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, profileUiState.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profileUiState.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, profileUiState.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, profileUiState.patronymic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageYearsInput, profileUiState.ageYearsInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityInput, profileUiState.cityInput)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityNames, profileUiState.cityNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, profileUiState.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterId, profileUiState.shelterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterKind, profileUiState.shelterKind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterName, profileUiState.shelterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterAddress, profileUiState.shelterAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterCity, profileUiState.shelterCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterPhone, profileUiState.shelterPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterShortDescription, profileUiState.shelterShortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterFullDescription, profileUiState.shelterFullDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterSpeciesScope, profileUiState.shelterSpeciesScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterAveragePriceRub, profileUiState.shelterAveragePriceRub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shelterBreeds, profileUiState.shelterBreeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dogBreeds, profileUiState.dogBreeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catBreeds, profileUiState.catBreeds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.donationUrl, profileUiState.donationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.donationNote, profileUiState.donationNote)) {
            return false;
        }
        // Validation errors are compared by reference, so two states match only when they hold the
        // same error instances; the other object fields go through Intrinsics.areEqual.
        if (this.lastNameError != profileUiState.lastNameError) {
            return false;
        }
        if (this.firstNameError != profileUiState.firstNameError) {
            return false;
        }
        if (this.patronymicError != profileUiState.patronymicError) {
            return false;
        }
        if (this.ageYearsError != profileUiState.ageYearsError) {
            return false;
        }
        if (this.phoneError != profileUiState.phoneError) {
            return false;
        }
        if (this.isEditing != profileUiState.isEditing) {
            return false;
        }
        if (this.isSaving != profileUiState.isSaving) {
            return false;
        }
        if (this.isAvatarUploading != profileUiState.isAvatarUploading) {
            return false;
        }
        if (this.isLoggingOut != profileUiState.isLoggingOut) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, profileUiState.error)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields, in the same order as equals, into a base-31 polynomial with wrapping int
     * arithmetic. A boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false, so a
     * state with isLoading true starts at 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isLoading) * 31;
        UserDto user = this.user;
        result = (result + (user == null ? 0 : user.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        // Nullable fields take the inline null-to-0 form used for user and avatarUrl.
        result = ((((((((result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31 + this.lastName.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.patronymic.hashCode()) * 31 + this.ageYearsInput.hashCode()) * 31 + this.cityInput.hashCode()) * 31 + this.cityNames.hashCode()) * 31 + this.phone.hashCode()) * 31;
        String shelterId = this.shelterId;
        result = (result + (shelterId == null ? 0 : shelterId.hashCode())) * 31;
        String shelterKind = this.shelterKind;
        // The non-null text fields and lists are hashed directly with no null guard; the
        // constructor checks make that possible.
        result = ((((((((((((((result + (shelterKind == null ? 0 : shelterKind.hashCode())) * 31 + this.shelterName.hashCode()) * 31 + this.shelterAddress.hashCode()) * 31 + this.shelterCity.hashCode()) * 31 + this.shelterPhone.hashCode()) * 31 + this.shelterShortDescription.hashCode()) * 31 + this.shelterFullDescription.hashCode()) * 31 + this.shelterSpeciesScope.hashCode()) * 31 + this.shelterAveragePriceRub.hashCode()) * 31 + this.shelterBreeds.hashCode()) * 31 + this.dogBreeds.hashCode()) * 31 + this.catBreeds.hashCode()) * 31 + this.donationUrl.hashCode()) * 31 + this.donationNote.hashCode()) * 31;
        NameError lastNameError = this.lastNameError;
        // Each validation error may be null and adds 0 then. Errors that are the same reference,
        // as equals requires, give the same hash here.
        result = (result + (lastNameError == null ? 0 : lastNameError.hashCode())) * 31;
        NameError firstNameError = this.firstNameError;
        result = (result + (firstNameError == null ? 0 : firstNameError.hashCode())) * 31;
        NameError patronymicError = this.patronymicError;
        result = (result + (patronymicError == null ? 0 : patronymicError.hashCode())) * 31;
        AgeError ageYearsError = this.ageYearsError;
        result = (result + (ageYearsError == null ? 0 : ageYearsError.hashCode())) * 31;
        PhoneError phoneError = this.phoneError;
        result = (result + (phoneError == null ? 0 : phoneError.hashCode())) * 31;
        result = ((((result + Boolean.hashCode(this.isEditing)) * 31 + Boolean.hashCode(this.isSaving)) * 31 + Boolean.hashCode(this.isAvatarUploading)) * 31 + Boolean.hashCode(this.isLoggingOut)) * 31;
        ApiError error = this.error;
        // The last field is added without the final multiplication by 31.
        return result + (error != null ? error.hashCode() : 0);
    }

    /**
     * Lists all 35 fields by name in declaration order, including the whole user object and every
     * text input.
     */
    @Override
    public final String toString() {
        return "ProfileUiState(isLoading=" + this.isLoading + ", user=" + this.user + ", avatarUrl=" + this.avatarUrl + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", patronymic=" + this.patronymic + ", ageYearsInput=" + this.ageYearsInput + ", cityInput=" + this.cityInput + ", cityNames=" + this.cityNames + ", phone=" + this.phone + ", shelterId=" + this.shelterId + ", shelterKind=" + this.shelterKind + ", shelterName=" + this.shelterName + ", shelterAddress=" + this.shelterAddress + ", shelterCity=" + this.shelterCity + ", shelterPhone=" + this.shelterPhone + ", shelterShortDescription=" + this.shelterShortDescription + ", shelterFullDescription=" + this.shelterFullDescription + ", shelterSpeciesScope=" + this.shelterSpeciesScope + ", shelterAveragePriceRub=" + this.shelterAveragePriceRub + ", shelterBreeds=" + this.shelterBreeds + ", dogBreeds=" + this.dogBreeds + ", catBreeds=" + this.catBreeds + ", donationUrl=" + this.donationUrl + ", donationNote=" + this.donationNote + ", lastNameError=" + this.lastNameError + ", firstNameError=" + this.firstNameError + ", patronymicError=" + this.patronymicError + ", ageYearsError=" + this.ageYearsError + ", phoneError=" + this.phoneError + ", isEditing=" + this.isEditing + ", isSaving=" + this.isSaving + ", isAvatarUploading=" + this.isAvatarUploading + ", isLoggingOut=" + this.isLoggingOut + ", error=" + this.error + ")";
    }

    /**
     * Plain getters for some of the fields. Those returning text fields never return null, because
     * of the constructor checks.
     */
    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final AgeError getAgeYearsError() {
        return this.ageYearsError;
    }

    public final NameError getLastNameError() {
        return this.lastNameError;
    }

    public final NameError getFirstNameError() {
        return this.firstNameError;
    }

    public final NameError getPatronymicError() {
        return this.patronymicError;
    }

    public final PhoneError getPhoneError() {
        return this.phoneError;
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    public final String getPhone() {
        return this.phone;
    }

    // True when either the account type or the role is "seeker", ignoring case.
    public final boolean isSeeker() {
        String role;
        String accountType;
        // A null user leaves both values null, so neither comparison can match and the result is
        // false.
        UserDto user = this.user;
        if (user != null) {
            accountType = user.getAccountType();
        } else {
            accountType = null;
        }
        if (user != null) {
            role = user.getRole();
        } else {
            role = null;
        }
        // Locale.ROOT lowercases the same way whatever the device locale is, so "SEEKER" becomes
        // "seeker".
        if (accountType != null) {
            accountType = accountType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(accountType, "toLowerCase(...)");
        }
        // The account type is checked first, and the role decides only when the account type is
        // not seeker. For example, account type "Shelter" with role "SEEKER" gives "shelter",
        // which does not match, then "seeker", which returns true.
        if (Intrinsics.areEqual(accountType, "seeker")) {
            return true;
        }
        // The role is lowercased the same way, and a null role never equals "seeker".
        if (role != null) {
            role = role.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(role, "toLowerCase(...)");
        }
        return Intrinsics.areEqual(role, "seeker");
    }

    public final String getShelterAddress() {
        return this.shelterAddress;
    }

    public final String getShelterFullDescription() {
        return this.shelterFullDescription;
    }

    public final String getShelterPhone() {
        return this.shelterPhone;
    }

    public final String getShelterShortDescription() {
        return this.shelterShortDescription;
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    public final boolean isLoggingOut() {
        return this.isLoggingOut;
    }

    public final String getDonationNote() {
        return this.donationNote;
    }

    public final String getDonationUrl() {
        return this.donationUrl;
    }

    public final ApiError getError() {
        return this.error;
    }
}
