/*
 * Holds one immutable snapshot of a registration form: the text of each input, the city and breed
 * lists, a pending avatar as bytes plus a content type, the consent flag, one validation result
 * per checked input and a loading flag. A snapshot is never modified; copy$default builds a new
 * one, taking each property from its argument or, where the matching bit in mask or mask2 is set,
 * from the old snapshot. equals, hashCode and toString all walk the 39 properties in constructor
 * order, so two snapshots built from the same references are equal and hash alike.
 */
package app.auth2;

public final class RegisterUiState {

    /**
     * hashCode calls email.hashCode() directly, so email must not be null by the time a snapshot
     * is hashed or stored in a StateFlow that compares values.
     */
    public final String email;
    public final String lastName;
    public final String firstName;
    public final String patronymic;
    /**
     * Age is kept as text, not a number; nothing in this class parses it, and ageYearsError is the
     * only place a check result for it is kept.
     */
    public final String ageYears;
    public final String city;
    /**
     * Raw List with no element type; the view model starts it as the shared empty list, and the
     * reference is stored, compared and hashed as given.
     */
    public final java.util.List cityNames;
    public final String phone;
    /**
     * Free text; the view model's initial value is "seeker" and setAccountType replaces it.
     */
    public final String accountType;
    /**
     * organizationName, address, speciesScope, averagePriceRub and the two descriptions are plain
     * text, each paired with a TextError field further down.
     */
    public final String organizationName;
    public final String address;
    public final String speciesScope;
    /**
     * Raw List held by reference; setAccountType and setSpeciesScope both reset it to the empty
     * list.
     */
    public final java.util.List breeds;
    /**
     * Kept as text, not a number; setAccountType resets it to an empty string.
     */
    public final String averagePriceRub;
    public final String shortDescription;
    public final String fullDescription;
    public final String organizationPhone;
    /**
     * May be null, as in the view model's initial state; the array is stored by reference, equals
     * compares that reference, while hashCode and toString use the array's contents.
     */
    public final byte[] pendingAvatarBytes;
    /**
     * May be null; it comes before the bytes in the constructor and in copy$default's mask bits,
     * although it is declared after them here.
     */
    public final String pendingAvatarContentType;
    /**
     * Plain text of the password input; toString prints it, and confirmPassword, as entered.
     */
    public final String password;
    public final String confirmPassword;
    public final boolean consent;
    /**
     * The view model starts every error object at null and clears one by passing null with its
     * mask bit left clear in copy$default.
     */
    public final app.validation.EmailError emailError;
    public final app.validation.NameError lastNameError;
    public final app.validation.NameError firstNameError;
    public final app.validation.NameError patronymicError;
    public final app.validation.AgeError ageYearsError;
    /**
     * phoneError and organizationPhoneError share the PhoneError type, and six fields share
     * TextError, so the input an error belongs to is known only from the field it sits in.
     */
    public final app.validation.PhoneError phoneError;
    public final app.validation.TextError organizationNameError;
    public final app.validation.TextError addressError;
    public final app.validation.TextError speciesScopeError;
    public final app.validation.TextError averagePriceRubError;
    public final app.validation.TextError shortDescriptionError;
    public final app.validation.TextError fullDescriptionError;
    public final app.validation.PhoneError organizationPhoneError;
    public final app.validation.PasswordError passwordError;
    /**
     * These two are plain flags rather than error objects, so they are compared with == and hashed
     * as booleans.
     */
    public final boolean confirmPasswordError;
    public final boolean consentError;
    /**
     * isLoading is the last constructor argument and the only property that hashCode adds without
     * a following multiply by 31.
     */
    public final boolean isLoading;

    public RegisterUiState(
            final java.lang.String email,
            final java.lang.String lastName,
            final java.lang.String firstName,
            final java.lang.String patronymic,
            final java.lang.String ageYears,
            final java.lang.String city,
            final java.util.List cityNames,
            final java.lang.String phone,
            final java.lang.String accountType,
            final java.lang.String organizationName,
            final java.lang.String address,
            final java.lang.String speciesScope,
            final java.util.List breeds,
            final java.lang.String averagePriceRub,
            final java.lang.String shortDescription,
            final java.lang.String fullDescription,
            final java.lang.String organizationPhone,
            final java.lang.String pendingAvatarContentType,
            final byte[] pendingAvatarBytes,
            final java.lang.String password,
            final java.lang.String confirmPassword,
            final boolean consent,
            final app.validation.EmailError emailError,
            final app.validation.NameError lastNameError,
            final app.validation.NameError firstNameError,
            final app.validation.NameError patronymicError,
            final app.validation.AgeError ageYearsError,
            final app.validation.PhoneError phoneError,
            final app.validation.TextError organizationNameError,
            final app.validation.TextError addressError,
            final app.validation.TextError speciesScopeError,
            final app.validation.TextError averagePriceRubError,
            final app.validation.TextError shortDescriptionError,
            final app.validation.TextError fullDescriptionError,
            final app.validation.PhoneError organizationPhoneError,
            final app.validation.PasswordError passwordError,
            final boolean confirmPasswordError,
            final boolean consentError,
            final boolean isLoading) {
        super();
        // No argument is checked, copied or normalised: the lists and the byte array are stored as
        // the same references the caller passed, so later changes to them also change what equals,
        // hashCode and toString report.
        this.email = email;
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.ageYears = ageYears;
        this.city = city;
        this.cityNames = cityNames;
        this.phone = phone;
        this.accountType = accountType;
        this.organizationName = organizationName;
        this.address = address;
        this.speciesScope = speciesScope;
        this.breeds = breeds;
        this.averagePriceRub = averagePriceRub;
        this.shortDescription = shortDescription;
        this.fullDescription = fullDescription;
        this.organizationPhone = organizationPhone;
        this.pendingAvatarContentType = pendingAvatarContentType;
        this.pendingAvatarBytes = pendingAvatarBytes;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.consent = consent;
        this.emailError = emailError;
        this.lastNameError = lastNameError;
        this.firstNameError = firstNameError;
        this.patronymicError = patronymicError;
        this.ageYearsError = ageYearsError;
        this.phoneError = phoneError;
        this.organizationNameError = organizationNameError;
        this.addressError = addressError;
        this.speciesScopeError = speciesScopeError;
        this.averagePriceRubError = averagePriceRubError;
        this.shortDescriptionError = shortDescriptionError;
        this.fullDescriptionError = fullDescriptionError;
        this.organizationPhoneError = organizationPhoneError;
        this.passwordError = passwordError;
        this.confirmPasswordError = confirmPasswordError;
        this.consentError = consentError;
        this.isLoading = isLoading;
    }

    /** A set bit in mask or mask2 keeps the current value of the matching property instead of the argument. */
    public static RegisterUiState copy$default(final RegisterUiState state, final java.lang.String email, final java.lang.String lastName, final java.lang.String firstName, final java.lang.String patronymic, final java.lang.String ageYears, final java.lang.String city, final java.util.List cityNames, final java.lang.String phone, final java.lang.String accountType, final java.lang.String organizationName, final java.lang.String address, final java.lang.String speciesScope, final java.util.List breeds, final java.lang.String averagePriceRub, final java.lang.String shortDescription, final java.lang.String fullDescription, final java.lang.String organizationPhone, final java.lang.String pendingAvatarContentType, final byte[] pendingAvatarBytes, final java.lang.String password, final java.lang.String confirmPassword, final boolean consent, final app.validation.EmailError emailError, final app.validation.NameError lastNameError, final app.validation.NameError firstNameError, final app.validation.NameError patronymicError, final app.validation.AgeError ageYearsError, final app.validation.PhoneError phoneError, final app.validation.TextError organizationNameError, final app.validation.TextError addressError, final app.validation.TextError speciesScopeError, final app.validation.TextError averagePriceRubError, final app.validation.TextError shortDescriptionError, final app.validation.TextError fullDescriptionError, final app.validation.PhoneError organizationPhoneError, final app.validation.PasswordError passwordError, final boolean confirmPasswordError, final boolean consentError, final boolean isLoading, final int mask, final int mask2) {
        // Bit positions follow the constructor's parameter order: mask bits 0 to 31 cover email
        // through averagePriceRubError, and mask2 bits 0 to 6 cover shortDescriptionError through
        // isLoading. For example, mask -33 has every bit set except bit 5 (value 32), so with
        // mask2 127 only city takes its argument and the other 38 properties are kept from state.
        java.lang.String newEmail = email;
        // A clear bit means the argument is used even when it is null, which is how callers reset
        // a property to null or give it a fresh value.
        if ((mask & 1) != 0) {
            newEmail = state.email;
        }
        java.lang.String newLastName = lastName;
        if ((mask & 2) != 0) {
            newLastName = state.lastName;
        }
        java.lang.String newFirstName = firstName;
        if ((mask & 4) != 0) {
            newFirstName = state.firstName;
        }
        java.lang.String newPatronymic = patronymic;
        if ((mask & 8) != 0) {
            newPatronymic = state.patronymic;
        }
        java.lang.String newAgeYears = ageYears;
        if ((mask & 16) != 0) {
            newAgeYears = state.ageYears;
        }
        java.lang.String newCity = city;
        if ((mask & 32) != 0) {
            newCity = state.city;
        }
        java.util.List newCityNames = cityNames;
        if ((mask & 64) != 0) {
            newCityNames = state.cityNames;
        }
        java.lang.String newPhone = phone;
        if ((mask & 128) != 0) {
            newPhone = state.phone;
        }
        java.lang.String newAccountType = accountType;
        if ((mask & 256) != 0) {
            newAccountType = state.accountType;
        }
        java.lang.String newOrganizationName = organizationName;
        if ((mask & 512) != 0) {
            newOrganizationName = state.organizationName;
        }
        java.lang.String newAddress = address;
        if ((mask & 1024) != 0) {
            newAddress = state.address;
        }
        java.lang.String newSpeciesScope = speciesScope;
        if ((mask & 2048) != 0) {
            newSpeciesScope = state.speciesScope;
        }
        java.util.List newBreeds = breeds;
        if ((mask & 4096) != 0) {
            newBreeds = state.breeds;
        }
        java.lang.String newAveragePriceRub = averagePriceRub;
        if ((mask & 8192) != 0) {
            newAveragePriceRub = state.averagePriceRub;
        }
        java.lang.String newShortDescription = shortDescription;
        if ((mask & 16384) != 0) {
            newShortDescription = state.shortDescription;
        }
        java.lang.String newFullDescription = fullDescription;
        // From here the constant is written first; (32768 & mask) tests bit 15 exactly as (mask &
        // 32768) would.
        if ((32768 & mask) != 0) {
            newFullDescription = state.fullDescription;
        }
        java.lang.String newOrganizationPhone = organizationPhone;
        if ((65536 & mask) != 0) {
            newOrganizationPhone = state.organizationPhone;
        }
        // Bits 17 and 18 follow the constructor, where the content type comes before the bytes,
        // not the field declarations.
        java.lang.String newPendingAvatarContentType = pendingAvatarContentType;
        if ((131072 & mask) != 0) {
            newPendingAvatarContentType = state.pendingAvatarContentType;
        }
        byte[] newPendingAvatarBytes = pendingAvatarBytes;
        if ((262144 & mask) != 0) {
            newPendingAvatarBytes = state.pendingAvatarBytes;
        }
        java.lang.String newPassword = password;
        if ((524288 & mask) != 0) {
            newPassword = state.password;
        }
        java.lang.String newConfirmPassword = confirmPassword;
        if ((1048576 & mask) != 0) {
            newConfirmPassword = state.confirmPassword;
        }
        // consent is a primitive boolean, so callers that want to keep it still pass some value;
        // that value is ignored while bit 21 is set.
        boolean newConsent = consent;
        if ((2097152 & mask) != 0) {
            newConsent = state.consent;
        }
        app.validation.EmailError newEmailError = emailError;
        if ((4194304 & mask) != 0) {
            newEmailError = state.emailError;
        }
        app.validation.NameError newLastNameError = lastNameError;
        if ((8388608 & mask) != 0) {
            newLastNameError = state.lastNameError;
        }
        app.validation.NameError newFirstNameError = firstNameError;
        if ((16777216 & mask) != 0) {
            newFirstNameError = state.firstNameError;
        }
        app.validation.NameError newPatronymicError = patronymicError;
        if ((33554432 & mask) != 0) {
            newPatronymicError = state.patronymicError;
        }
        app.validation.AgeError newAgeYearsError = ageYearsError;
        if ((67108864 & mask) != 0) {
            newAgeYearsError = state.ageYearsError;
        }
        app.validation.PhoneError newPhoneError = phoneError;
        if ((134217728 & mask) != 0) {
            newPhoneError = state.phoneError;
        }
        app.validation.TextError newOrganizationNameError = organizationNameError;
        if ((268435456 & mask) != 0) {
            newOrganizationNameError = state.organizationNameError;
        }
        app.validation.TextError newAddressError = addressError;
        if ((536870912 & mask) != 0) {
            newAddressError = state.addressError;
        }
        app.validation.TextError newSpeciesScopeError = speciesScopeError;
        if ((1073741824 & mask) != 0) {
            newSpeciesScopeError = state.speciesScopeError;
        }
        app.validation.TextError newAveragePriceRubError = averagePriceRubError;
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask keeps
        // averagePriceRubError; the values -33 and -1073747969 used by the view model are two such
        // masks.
        if ((Integer.MIN_VALUE & mask) != 0) {
            newAveragePriceRubError = state.averagePriceRubError;
        }
        app.validation.TextError newShortDescriptionError = shortDescriptionError;
        // The 39 properties do not fit in one int, so the last seven use mask2, counting again
        // from bit 0.
        if ((mask2 & 1) != 0) {
            newShortDescriptionError = state.shortDescriptionError;
        }
        app.validation.TextError newFullDescriptionError = fullDescriptionError;
        if ((mask2 & 2) != 0) {
            newFullDescriptionError = state.fullDescriptionError;
        }
        app.validation.PhoneError newOrganizationPhoneError = organizationPhoneError;
        if ((mask2 & 4) != 0) {
            newOrganizationPhoneError = state.organizationPhoneError;
        }
        app.validation.PasswordError newPasswordError = passwordError;
        if ((mask2 & 8) != 0) {
            newPasswordError = state.passwordError;
        }
        boolean newConfirmPasswordError = confirmPasswordError;
        if ((mask2 & 16) != 0) {
            newConfirmPasswordError = state.confirmPasswordError;
        }
        boolean newConsentError = consentError;
        if ((mask2 & 32) != 0) {
            newConsentError = state.consentError;
        }
        // Every setter in the view model passes a mask2 with bit 6 set (123 or 127), so none of
        // them touches isLoading.
        boolean newIsLoading = isLoading;
        if ((mask2 & 64) != 0) {
            newIsLoading = state.isLoading;
        }
        // The result is always a new instance, even when every bit is set; kept lists and arrays
        // are passed on by reference, so the old and new snapshots share them.
        return new RegisterUiState(newEmail, newLastName, newFirstName, newPatronymic, newAgeYears, newCity, newCityNames, newPhone, newAccountType, newOrganizationName, newAddress, newSpeciesScope, newBreeds, newAveragePriceRub, newShortDescription, newFullDescription, newOrganizationPhone, newPendingAvatarContentType, newPendingAvatarBytes, newPassword, newConfirmPassword, newConsent, newEmailError, newLastNameError, newFirstNameError, newPatronymicError, newAgeYearsError, newPhoneError, newOrganizationNameError, newAddressError, newSpeciesScopeError, newAveragePriceRubError, newShortDescriptionError, newFullDescriptionError, newOrganizationPhoneError, newPasswordError, newConfirmPasswordError, newConsentError, newIsLoading);
    }

    /**
     * Properties are compared in constructor order and the check stops at the first mismatch.
     * Strings and lists go through Intrinsics.areEqual, which is null-safe and otherwise uses
     * equals; arrays do not override equals, so pendingAvatarBytes matches only when both sides
     * hold the same array or both are null. The error objects and the booleans are compared with
     * ==, by reference for objects. A StateFlow drops a new value equal to its current one, so
     * this method decides whether an update reaches collectors.
     */
    @Override
    public boolean equals(final java.lang.Object o) {
        return this == o || (o instanceof RegisterUiState && kotlin.jvm.internal.Intrinsics.areEqual(this.email, ((RegisterUiState) o).email) && kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, ((RegisterUiState) o).lastName) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, ((RegisterUiState) o).firstName) && kotlin.jvm.internal.Intrinsics.areEqual(this.patronymic, ((RegisterUiState) o).patronymic) && kotlin.jvm.internal.Intrinsics.areEqual(this.ageYears, ((RegisterUiState) o).ageYears) && kotlin.jvm.internal.Intrinsics.areEqual(this.city, ((RegisterUiState) o).city) && kotlin.jvm.internal.Intrinsics.areEqual(this.cityNames, ((RegisterUiState) o).cityNames) && kotlin.jvm.internal.Intrinsics.areEqual(this.phone, ((RegisterUiState) o).phone) && kotlin.jvm.internal.Intrinsics.areEqual(this.accountType, ((RegisterUiState) o).accountType) && kotlin.jvm.internal.Intrinsics.areEqual(this.organizationName, ((RegisterUiState) o).organizationName) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, ((RegisterUiState) o).address) && kotlin.jvm.internal.Intrinsics.areEqual(this.speciesScope, ((RegisterUiState) o).speciesScope) && kotlin.jvm.internal.Intrinsics.areEqual(this.breeds, ((RegisterUiState) o).breeds) && kotlin.jvm.internal.Intrinsics.areEqual(this.averagePriceRub, ((RegisterUiState) o).averagePriceRub) && kotlin.jvm.internal.Intrinsics.areEqual(this.shortDescription, ((RegisterUiState) o).shortDescription) && kotlin.jvm.internal.Intrinsics.areEqual(this.fullDescription, ((RegisterUiState) o).fullDescription) && kotlin.jvm.internal.Intrinsics.areEqual(this.organizationPhone, ((RegisterUiState) o).organizationPhone) && kotlin.jvm.internal.Intrinsics.areEqual(this.pendingAvatarContentType, ((RegisterUiState) o).pendingAvatarContentType) && kotlin.jvm.internal.Intrinsics.areEqual(this.pendingAvatarBytes, ((RegisterUiState) o).pendingAvatarBytes) && kotlin.jvm.internal.Intrinsics.areEqual(this.password, ((RegisterUiState) o).password) && kotlin.jvm.internal.Intrinsics.areEqual(this.confirmPassword, ((RegisterUiState) o).confirmPassword) && this.consent == ((RegisterUiState) o).consent && this.emailError == ((RegisterUiState) o).emailError && this.lastNameError == ((RegisterUiState) o).lastNameError && this.firstNameError == ((RegisterUiState) o).firstNameError && this.patronymicError == ((RegisterUiState) o).patronymicError && this.ageYearsError == ((RegisterUiState) o).ageYearsError && this.phoneError == ((RegisterUiState) o).phoneError && this.organizationNameError == ((RegisterUiState) o).organizationNameError && this.addressError == ((RegisterUiState) o).addressError && this.speciesScopeError == ((RegisterUiState) o).speciesScopeError && this.averagePriceRubError == ((RegisterUiState) o).averagePriceRubError && this.shortDescriptionError == ((RegisterUiState) o).shortDescriptionError && this.fullDescriptionError == ((RegisterUiState) o).fullDescriptionError && this.organizationPhoneError == ((RegisterUiState) o).organizationPhoneError && this.passwordError == ((RegisterUiState) o).passwordError && this.confirmPasswordError == ((RegisterUiState) o).confirmPasswordError && this.consentError == ((RegisterUiState) o).consentError && this.isLoading == ((RegisterUiState) o).isLoading);
    }

    /**
     * Each getter returns the stored reference as it is, the same as reading the public field;
     * lists come back without a copy.
     */
    public final java.lang.String getAddress() {
        return this.address;
    }

    public final app.validation.TextError getAddressError() {
        return this.addressError;
    }

    public final java.lang.String getAgeYears() {
        return this.ageYears;
    }

    public final app.validation.AgeError getAgeYearsError() {
        return this.ageYearsError;
    }

    public final java.lang.String getAveragePriceRub() {
        return this.averagePriceRub;
    }

    public final app.validation.TextError getAveragePriceRubError() {
        return this.averagePriceRubError;
    }

    /**
     * The raw List is returned as is, so a caller that could modify it would also change this
     * snapshot's hash.
     */
    public final java.util.List getBreeds() {
        return this.breeds;
    }

    public final java.lang.String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final boolean getConfirmPasswordError() {
        return this.confirmPasswordError;
    }

    public final boolean getConsent() {
        return this.consent;
    }

    public final boolean getConsentError() {
        return this.consentError;
    }

    public final java.lang.String getEmail() {
        return this.email;
    }

    public final app.validation.EmailError getEmailError() {
        return this.emailError;
    }

    public final java.lang.String getFirstName() {
        return this.firstName;
    }

    public final app.validation.NameError getFirstNameError() {
        return this.firstNameError;
    }

    public final java.lang.String getFullDescription() {
        return this.fullDescription;
    }

    public final app.validation.TextError getFullDescriptionError() {
        return this.fullDescriptionError;
    }

    public final java.lang.String getLastName() {
        return this.lastName;
    }

    public final app.validation.NameError getLastNameError() {
        return this.lastNameError;
    }

    public final java.lang.String getOrganizationName() {
        return this.organizationName;
    }

    public final app.validation.TextError getOrganizationNameError() {
        return this.organizationNameError;
    }

    public final java.lang.String getOrganizationPhone() {
        return this.organizationPhone;
    }

    public final app.validation.PhoneError getOrganizationPhoneError() {
        return this.organizationPhoneError;
    }

    public final java.lang.String getPassword() {
        return this.password;
    }

    public final app.validation.PasswordError getPasswordError() {
        return this.passwordError;
    }

    public final java.lang.String getPatronymic() {
        return this.patronymic;
    }

    public final app.validation.NameError getPatronymicError() {
        return this.patronymicError;
    }

    public final java.lang.String getPhone() {
        return this.phone;
    }

    public final app.validation.PhoneError getPhoneError() {
        return this.phoneError;
    }

    public final java.lang.String getShortDescription() {
        return this.shortDescription;
    }

    public final app.validation.TextError getShortDescriptionError() {
        return this.shortDescriptionError;
    }

    public final app.validation.TextError getSpeciesScopeError() {
        return this.speciesScopeError;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    @Override
    public int hashCode() {
        // The hash is the 31-based polynomial over all 39 properties in constructor order: each
        // step adds one property's hash and multiplies by 31, so email ends up weighted by 31 to
        // the 38th power and isLoading by 1, and int overflow simply wraps around. Only email is
        // hashed by a direct call, so a null email throws NullPointerException here; every later
        // property goes through a null-safe path.
        int result = combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(this.email.hashCode() * 31, 31, this.lastName), 31, this.firstName), 31, this.patronymic), 31, this.ageYears), 31, this.city), 31, this.cityNames), 31, this.phone), 31, this.accountType), 31, this.organizationName), 31, this.address), 31, this.speciesScope), 31, this.breeds), 31, this.averagePriceRub), 31, this.shortDescription), 31, this.fullDescription), 31, this.organizationPhone);
        final java.lang.String pendingAvatarContentType = this.pendingAvatarContentType;
        // The nullable content type and avatar bytes use an explicit null check that gives 0, the
        // same value combine gives for null.
        result = (result + (pendingAvatarContentType == null ? 0 : pendingAvatarContentType.hashCode())) * 31;
        final byte[] pendingAvatarBytes = this.pendingAvatarBytes;
        // Arrays.hashCode hashes the array's contents, so two distinct arrays holding the same
        // bytes hash alike even though equals tells them apart; consent is boxed into combine and
        // contributes 1231 for true or 1237 for false.
        result = combine(combine(combine((result + (pendingAvatarBytes == null ? 0 : java.util.Arrays.hashCode(pendingAvatarBytes))) * 31, 31, this.password), 31, this.confirmPassword), 31, this.consent);
        final app.validation.EmailError emailError = this.emailError;
        // Each error object in turn adds its own hash, or 0 when null, and the sum is multiplied
        // by 31.
        result = (result + (emailError == null ? 0 : emailError.hashCode())) * 31;
        final app.validation.NameError lastNameError = this.lastNameError;
        result = (result + (lastNameError == null ? 0 : lastNameError.hashCode())) * 31;
        final app.validation.NameError firstNameError = this.firstNameError;
        result = (result + (firstNameError == null ? 0 : firstNameError.hashCode())) * 31;
        final app.validation.NameError patronymicError = this.patronymicError;
        result = (result + (patronymicError == null ? 0 : patronymicError.hashCode())) * 31;
        final app.validation.AgeError ageYearsError = this.ageYearsError;
        result = (result + (ageYearsError == null ? 0 : ageYearsError.hashCode())) * 31;
        final app.validation.PhoneError phoneError = this.phoneError;
        result = (result + (phoneError == null ? 0 : phoneError.hashCode())) * 31;
        final app.validation.TextError organizationNameError = this.organizationNameError;
        result = (result + (organizationNameError == null ? 0 : organizationNameError.hashCode())) * 31;
        final app.validation.TextError addressError = this.addressError;
        result = (result + (addressError == null ? 0 : addressError.hashCode())) * 31;
        final app.validation.TextError speciesScopeError = this.speciesScopeError;
        result = (result + (speciesScopeError == null ? 0 : speciesScopeError.hashCode())) * 31;
        final app.validation.TextError averagePriceRubError = this.averagePriceRubError;
        result = (result + (averagePriceRubError == null ? 0 : averagePriceRubError.hashCode())) * 31;
        final app.validation.TextError shortDescriptionError = this.shortDescriptionError;
        result = (result + (shortDescriptionError == null ? 0 : shortDescriptionError.hashCode())) * 31;
        final app.validation.TextError fullDescriptionError = this.fullDescriptionError;
        result = (result + (fullDescriptionError == null ? 0 : fullDescriptionError.hashCode())) * 31;
        final app.validation.PhoneError organizationPhoneError = this.organizationPhoneError;
        result = (result + (organizationPhoneError == null ? 0 : organizationPhoneError.hashCode())) * 31;
        final app.validation.PasswordError passwordError = this.passwordError;
        // passwordError gets the same null-to-0 treatment as the other error objects, written as
        // an if instead of a conditional expression.
        int passwordErrorHash = 0;
        if (passwordError != null) {
            passwordErrorHash = passwordError.hashCode();
        }
        // After passwordError the two flags go through combine, and isLoading's Boolean.hashCode
        // is added last with no multiply, so flipping only isLoading from false to true lowers the
        // hash by exactly 6 (1237 becomes 1231).
        return java.lang.Boolean.hashCode(this.isLoading) + combine(combine((result + passwordErrorHash) * 31, 31, this.confirmPasswordError), 31, this.consentError);
    }

    @Override
    public java.lang.String toString() {
        // Every property is printed, the two password texts included as entered; Arrays.toString
        // lists each avatar byte as a signed decimal and gives "null" for a null array, and other
        // null properties also print as "null".
        final java.lang.String avatarBytesText = java.util.Arrays.toString(this.pendingAvatarBytes);
        final StringBuilder sb = new java.lang.StringBuilder("RegisterUiState(email=");
        sb.append(this.email);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", patronymic=");
        sb.append(this.patronymic);
        sb.append(", ageYears=");
        sb.append(this.ageYears);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", cityNames=");
        sb.append(this.cityNames);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", organizationName=");
        sb.append(this.organizationName);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", speciesScope=");
        sb.append(this.speciesScope);
        sb.append(", breeds=");
        sb.append(this.breeds);
        sb.append(", averagePriceRub=");
        sb.append(this.averagePriceRub);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", fullDescription=");
        sb.append(this.fullDescription);
        sb.append(", organizationPhone=");
        sb.append(this.organizationPhone);
        sb.append(", pendingAvatarContentType=");
        sb.append(this.pendingAvatarContentType);
        sb.append(", pendingAvatarBytes=");
        sb.append(avatarBytesText);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(", consent=");
        sb.append(this.consent);
        sb.append(", emailError=");
        sb.append(this.emailError);
        sb.append(", lastNameError=");
        sb.append(this.lastNameError);
        sb.append(", firstNameError=");
        sb.append(this.firstNameError);
        sb.append(", patronymicError=");
        sb.append(this.patronymicError);
        sb.append(", ageYearsError=");
        sb.append(this.ageYearsError);
        sb.append(", phoneError=");
        sb.append(this.phoneError);
        sb.append(", organizationNameError=");
        sb.append(this.organizationNameError);
        sb.append(", addressError=");
        sb.append(this.addressError);
        sb.append(", speciesScopeError=");
        sb.append(this.speciesScopeError);
        sb.append(", averagePriceRubError=");
        sb.append(this.averagePriceRubError);
        sb.append(", shortDescriptionError=");
        sb.append(this.shortDescriptionError);
        sb.append(", fullDescriptionError=");
        sb.append(this.fullDescriptionError);
        sb.append(", organizationPhoneError=");
        sb.append(this.organizationPhoneError);
        sb.append(", passwordError=");
        sb.append(this.passwordError);
        sb.append(", confirmPasswordError=");
        sb.append(this.confirmPasswordError);
        sb.append(", consentError=");
        sb.append(this.consentError);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(")");
        return sb.toString();
    }

    /** One step of the hash: (acc + value's hash) * multiplier; a null value counts as 0. */
    private static int combine(int acc, int multiplier, Object value) {
        // Objects.hashCode gives 0 for null and otherwise the value's own hashCode; booleans reach
        // this method boxed, so they hash exactly as Boolean.hashCode would.
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }
}
