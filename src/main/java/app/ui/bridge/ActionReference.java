/*
 * Maps an integer action index to a no-argument action and runs it when b() is called. Each
 * constructor stores the index, and b() switches on it to cast the object held in the inherited
 * field r to the receiver type that case expects. Most cases read a view model's current UI state
 * and validate it through RegisterValidation. They then either hand a new coroutine object to
 * b6.C_2.r on the view model scope, or write error fields back through a reread-and-retry loop on
 * the state holder's h method. Cases 0 to 2 act on view objects directly, and the default case
 * walks three node sets held by an f0.e_2 in a fixed order. Every case except 0 and 2 returns
 * C5.B_2.a when it completes normally.
 */
package app.ui.bridge;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModelKt;
import app.auth2.ClearEventCoroutine;
import app.auth2.ErrorMessageCoroutine;
import app.auth2.ForgotPasswordUiState;
import app.auth2.ForgotPasswordViewModel;
import app.auth2.LoginUiState;
import app.auth2.LoginViewModel;
import app.auth2.RefreshCoroutine;
import app.auth.RegisterCoroutine;
import app.auth2.RegisterUiState;
import app.auth2.RegisterViewModel;
import app.auth2.RequestCodeCoroutine;
import app.auth.ResetPasswordCoroutine;
import app.auth2.ResetPasswordUiState;
import app.auth2.ResetPasswordViewModel;
import app.auth2.SubmitResultCoroutine;
import app.auth2.VerifyEmailUiState;
import app.auth2.VerifyEmailViewModel;
import app.feed.FeedFilters;
import app.feed.PurchaseType;
import app.feed.SelectedMatchHolder;
import app.feed.SpeciesFilter;
import app.helpers.AppUtils;
import app.profile.FetchUser;
import app.profile.FetchUserCoroutine;
import app.profile.LoadPublicUserCoroutine;
import app.profile.LoadUserProfile;
import app.profile.ProfileUiState;
import app.profile.ProfileViewModel;
import app.profile.PublicUserViewModel;
import app.profile.SaveEditedProfile;
import app.profile.SettingsUiState;
import app.profile.SettingsViewModel;
import app.profile.ShowMessage;
import app.profile.StartLoading;
import app.quiz.QuizFinishCoroutine;
import app.quiz.QuizLoadCoroutine;
import app.quiz.QuizSetAnswersCoroutine;
import app.quiz.QuizUiState;
import app.quiz.QuizViewModel;
import app.validation.AgeError;
import app.validation.EmailError;
import app.validation.NameError;
import app.validation.PasswordError;
import app.validation.PhoneError;
import app.validation.RegisterValidation;
import app.validation.TextError;
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSuggestedFiltersDto;
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto;
import ru.dorrarix.app.core.network.models.UserDto;

/**
 * Instances pass two ints, a receiver class, a receiver object and two name strings to the Q5.i_2
 * constructor; the only state added here is the action index that b() dispatches on.
 */
public final class ActionReference extends Q5.i_2 implements P5.a_2 {

    /**
     * Selects the branch of b() and is fixed at construction. Indices 0 to 28 have their own
     * cases, and any other value falls to the default branch, which expects an f0.e_2 receiver.
     */
    public final int $actionIndex;

    /**
     * Index 24 passes the name clearAvatar and any other value passes submit; the second string is
     * in JVM method descriptor form (no arguments, void return). Only cases 23 and 24 of b() cast
     * to RegisterViewModel, so those are the indices that fit this receiver.
     */
    public ActionReference(RegisterViewModel registerViewModel, int i) {
        super(0, 0, RegisterViewModel.class, registerViewModel, i == 24 ? "clearAvatar" : "submit", i == 24 ? "clearAvatar()V" : "submit()V");
        this.$actionIndex = i;
    }

    /**
     * Labels indices for ProfileViewModel: 4 deleteAvatar, 5 saveProfile, 6 startEditing, 7
     * applyQuizFilters, 8 logout, and every other value retry. The cases of b() that cast to
     * ProfileViewModel are 3 through 8, so only those indices fit this receiver.
     */
    public ActionReference(ProfileViewModel profileViewModel, int i) {
        super(0, 0, ProfileViewModel.class, profileViewModel, i == 4 ? "deleteAvatar" : i == 5 ? "saveProfile" : i == 6 ? "startEditing" : i == 7 ? "applyQuizFilters" : i == 8 ? "logout" : "retry", i == 4 ? "deleteAvatar()V" : i == 5 ? "saveProfile()V" : i == 6 ? "startEditing()V" : i == 7 ? "applyQuizFilters()V" : i == 8 ? "logout()V" : "retry()V");
        this.$actionIndex = i;
    }

    /**
     * General form for the remaining receivers. The parameter order differs from the superclass
     * call: i and i2 become the first two super arguments, cls and obj are passed in
     * class-then-object order, and the last parameter i3 becomes the action index.
     */
    public ActionReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.$actionIndex = i3;
    }

    /**
     * Runs the action chosen by $actionIndex. Validation cases read one snapshot of the state up
     * front, so the values that are checked are the same ones later passed on or used to build
     * errors, even if the live state has moved on by then.
     */
    @Override
    public final Object b() {
        // Read once; every case casts this same object to its own receiver type, so an index that
        // does not match the receiver fails with ClassCastException at the cast.
        Object obj = this.r;
        // Shared return value for every case that produces no result of its own.
        C5.B_2 unit = C5.B_2.a;
        switch (this.$actionIndex) {
            case 0: {
                View view = (View) obj;
                // On API 30 and above, D0.g_2.a is called with the view and 1 before the session
                // lookup. On API 29 only the lookup runs, and below 29 the case returns null at
                // once.
                int i3 = Build.VERSION.SDK_INT;
                if (i3 >= 30) {
                    D0.g_2.a(view, 1);
                }
                // ContentCaptureSession is a platform class from API 29, so the lookup sits behind
                // this version check.
                if (i3 >= 29) {
                    ContentCaptureSession contentCaptureSession = D0.f_2.a(view);
                    if (contentCaptureSession != null) {
                        // A wrapper is returned only when a session exists; a null session falls
                        // through to the null result.
                        return new D0.d_2(contentCaptureSession, view);
                    }
                }
                return null;
            }
            case 1: {
                A0.E_2 composeView = (A0.E_2) obj;
                // Both checks are made because focus may rest on the receiver itself or on
                // something it contains. Either one triggers clearFocus, and a receiver with no
                // focus is left alone.
                if (composeView.isFocused() || composeView.hasFocus()) {
                    composeView.clearFocus();
                }
                return unit;
            }
            case 2:
                // The only case besides 0 that returns something other than the shared unit value.
                return ((A0.E_2) obj).x();
            case 3: {
                ProfileViewModel profileViewModel = (ProfileViewModel) obj;
                // getClass() dereferences the receiver, so a null receiver throws
                // NullPointerException here before any work is handed off.
                profileViewModel.getClass();
                // Hands a new FetchUser to b6.C_2.r with the view model scope, two nulls and 3.
                // Every case that starts work uses this same call shape and differs only in the
                // block it passes.
                b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel), null, null, new FetchUser(profileViewModel, null), 3);
                return unit;
            }
            case 4: {
                ProfileViewModel profileViewModel2 = (ProfileViewModel) obj;
                // Skipped while isAvatarUploading is set, so during an upload this action does
                // nothing rather than starting LoadUserProfile.
                if (!((ProfileUiState) profileViewModel2.mutableState.getValue()).isAvatarUploading) {
                    b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel2), null, null, new LoadUserProfile(profileViewModel2, null), 3);
                }
                return unit;
            }
            case 5: {
                // z becomes the required flag passed to checkAge; it stays false for non-seekers.
                boolean z = false;
                ProfileViewModel profileViewModel3 = (ProfileViewModel) obj;
                app.flow.U_2 mutableStateFlow = profileViewModel3.mutableState;
                ProfileUiState profileUiState = (ProfileUiState) mutableStateFlow.getValue();
                // Nothing is validated or saved unless the state is in editing mode; otherwise the
                // case just returns unit.
                if (profileUiState.isEditing) {
                    String shelterId = profileUiState.shelterId;
                    // A non-null shelterId that fails t0 switches both name fields to
                    // checkOptionalName.
                    boolean hasShelter = shelterId != null && !Y5.j_2.t0(shelterId);
                    // With a shelter, both names go through checkOptionalName; without one,
                    // checkName applies to each.
                    NameError lastNameError = hasShelter ? RegisterValidation.checkOptionalName(profileUiState.lastName) : RegisterValidation.checkName(profileUiState.lastName);
                    NameError firstNameError = hasShelter ? RegisterValidation.checkOptionalName(profileUiState.firstName) : RegisterValidation.checkName(profileUiState.firstName);
                    // The patronymic always goes through checkOptionalName, whatever the shelter
                    // state.
                    NameError patronymicError = RegisterValidation.checkOptionalName(profileUiState.patronymic);
                    boolean isSeeker = profileUiState.isSeeker();
                    String str = profileUiState.ageYearsInput;
                    if (isSeeker) {
                        UserDto userDto = profileUiState.user;
                        // Age becomes required when the user already has a stored ageYears or when
                        // t0 returns false for the typed input. For example, a seeker with no
                        // stored age and input for which t0 returns true gets checkAge(str,
                        // false).
                        if ((userDto != null ? userDto.getAgeYears() : null) != null || !Y5.j_2.t0(str)) {
                            z = true;
                        }
                    }
                    // Non-seekers never get an age error, whatever ageYearsInput holds.
                    AgeError ageError = profileUiState.isSeeker() ? RegisterValidation.checkAge(str, z) : null;
                    PhoneError phoneError = RegisterValidation.checkPhone(profileUiState.phone);
                    // All five checks must pass before saving. The save receives the snapshot
                    // profileUiState read above, not a fresh read.
                    if (lastNameError == null && firstNameError == null && patronymicError == null && ageError == null && phoneError == null) {
                        b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel3), null, null, new SaveEditedProfile(profileViewModel3, profileUiState, null), 3);
                    } else {
                        Object value;
                        // The loop rereads the current value and builds a copy from it, repeating
                        // until h accepts that pair, so changes made elsewhere between the read
                        // and the write are kept. The errors placed in the copy still come from
                        // the earlier snapshot.
                        while (!mutableStateFlow.h(value = mutableStateFlow.getValue(),
                                ProfileUiState.copy$default((ProfileUiState) value, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, lastNameError, firstNameError, patronymicError, ageError, phoneError, false, false, false, false, null, -1040187393, 7))) {}
                    }
                }
                return unit;
            }
            case 6: {
                app.flow.U_2 mutableStateFlow2 = ((ProfileViewModel) obj).mutableState;
                Object value2;
                ProfileUiState profileUiState3;
                // Same reread-and-retry loop: each pass rebuilds the copy from the latest value,
                // including a fresh checkPhoneOptional result for that value's phone, and passes
                // true into the copy alongside it.
                do {
                    value2 = mutableStateFlow2.getValue();
                    profileUiState3 = (ProfileUiState) value2;
                    C5.f_2 lazyValue = RegisterValidation.lazyValue;
                } while (!mutableStateFlow2.h(value2,
                        ProfileUiState.copy$default(profileUiState3, false, null, null, null, null, null, null, null, null, RegisterValidation.checkPhoneOptional(profileUiState3.phone),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        true, false, false, false, null, -1073742337, 7)));
                return unit;
            }
            case 7: {
                ProfileViewModel profileViewModel5 = (ProfileViewModel) obj;
                // A missing user, seekerQuiz or suggestedFilters ends the case quietly, with no
                // filters stored and no message started.
                UserDto userDto2 = ((ProfileUiState) profileViewModel5.mutableState.getValue()).user;
                if (userDto2 != null) {
                    SeekerQuizSummaryBlockDto seekerQuiz = userDto2.getSeekerQuiz();
                    if (seekerQuiz != null) {
                        SeekerQuizSuggestedFiltersDto suggestedFilters = seekerQuiz.getSuggestedFilters();
                        if (suggestedFilters != null) {
                            String species = suggestedFilters.getSpecies();
                            String breed = suggestedFilters.getBreed();
                            Integer priceMin = suggestedFilters.getPriceMin();
                            Integer priceMax = suggestedFilters.getPriceMax();
                            String lowerCase;
                            // Locale.ROOT keeps the lowercasing independent of the device
                            // language, so matching against the ASCII literals below gives the
                            // same result on every device.
                            if (species != null) {
                                lowerCase = species.toLowerCase(Locale.ROOT);
                                Q5.k_2.e("toLowerCase(...)", lowerCase);
                            } else {
                                lowerCase = null;
                            }
                            // Only exact matches after lowercasing pick a species: Cat or CAT
                            // become CAT, Dog becomes DOG, and null or any other value such as
                            // bird falls back to ALL.
                            SpeciesFilter speciesFilter = Q5.k_2.a(lowerCase, "cat") ? SpeciesFilter.CAT : Q5.k_2.a(lowerCase, "dog") ? SpeciesFilter.DOG : SpeciesFilter.ALL;
                            // The range built from the two optional bounds supplies both price
                            // values through its fields q and r.
                            C5.k_2 priceRange = AppUtils.createIntRange(priceMin, priceMax);
                            PurchaseType purchaseType = PurchaseType.BUY;
                            // A null breed, or one for which t0 returns true, is stored as null,
                            // so the filter then carries no breed.
                            if (breed == null || Y5.j_2.t0(breed)) {
                                breed = null;
                            }
                            // The purchase type is always BUY here, and the last argument is
                            // always 24.
                            FeedFilters feedFilters = new FeedFilters(purchaseType, speciesFilter, breed, (Integer) priceRange.q, (Integer) priceRange.r, 24);
                            SelectedMatchHolder selectedMatchHolder = profileViewModel5.feedFiltersStore;
                            selectedMatchHolder.getClass();
                            app.flow.U_2 mutableStateFlow3 = selectedMatchHolder.selection;
                            mutableStateFlow3.getClass();
                            // The new filters go into the selection flow of feedFiltersStore
                            // through j with a null first argument, so anything reading that
                            // holder sees them. ShowMessage is started only after that write.
                            mutableStateFlow3.j(null, feedFilters);
                            b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel5), null, null, new ShowMessage(profileViewModel5, null), 3);
                        }
                    }
                }
                return unit;
            }
            case 8: {
                ProfileViewModel profileViewModel6 = (ProfileViewModel) obj;
                // Further presses while isLoggingOut is set start nothing new.
                if (!((ProfileUiState) profileViewModel6.mutableState.getValue()).isLoggingOut) {
                    b6.C_2.r(ViewModelKt.getViewModelScope(profileViewModel6), null, null, new StartLoading(profileViewModel6, null), 3);
                }
                return unit;
            }
            // Delegates straight to loadSettings on the receiver.
            case 9:
                ((SettingsViewModel) obj).loadSettings();
                return unit;
            case 10: {
                app.flow.U_2 mutableStateFlow4 = ((SettingsViewModel) obj).uiState;
                Object value4;
                // Reread-and-retry update of the settings state. It writes a copy built with true
                // and an empty string among its arguments.
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.h(value4, SettingsUiState.copy$default((SettingsUiState) value4, false, false, false, false, null, false, false, true, "", false, null, 2303)));
                return unit;
            }
            // Indices 11 and 13 both run the same clearDeleteState call.
            case 11:
                ((SettingsViewModel) obj).clearDeleteState();
                return unit;
            case 12: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) obj;
                app.flow.U_2 mutableStateFlow5 = settingsViewModel.uiState;
                String str2 = ((SettingsUiState) mutableStateFlow5.getValue()).deletePassword;
                // When t0 returns true for the entered delete password, the state is only updated
                // through the retry loop and no request starts. Otherwise the request starts only
                // if isDeleting is false, which stops a second one while the first is running.
                if (Y5.j_2.t0(str2)) {
                    Object value5;
                    do {
                        value5 = mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.h(value5, SettingsUiState.copy$default((SettingsUiState) value5, false, false, false, false, null, false, false, false, null, true, null, 3071)));
                } else if (!((SettingsUiState) mutableStateFlow5.getValue()).isDeleting) {
                    // The password snapshot str2 is passed into FetchUserCoroutine along with the
                    // view model.
                    b6.C_2.r(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new FetchUserCoroutine(settingsViewModel, str2, null), 3);
                }
                return unit;
            }
            case 13:
                ((SettingsViewModel) obj).clearDeleteState();
                return unit;
            case 14: {
                PublicUserViewModel publicUserViewModel = (PublicUserViewModel) obj;
                publicUserViewModel.getClass();
                b6.C_2.r(ViewModelKt.getViewModelScope(publicUserViewModel), null, null, new LoadPublicUserCoroutine(publicUserViewModel, null), 3);
                return unit;
            }
            case 15: {
                QuizViewModel quizViewModel = (QuizViewModel) obj;
                quizViewModel.getClass();
                // Starts QuizLoadCoroutine on the view model scope.
                b6.C_2.r(ViewModelKt.getViewModelScope(quizViewModel), null, null, new QuizLoadCoroutine(quizViewModel, null), 3);
                return unit;
            }
            case 16: {
                app.flow.U_2 mutableStateFlow6 = ((QuizViewModel) obj).mutableUiState;
                Object value6;
                // On the last step, the current value is written back unchanged; otherwise the
                // copy advances step by one, so step 2 becomes 3. The check is made on the value
                // read in each pass, so a step change made elsewhere is neither skipped nor
                // doubled.
                do {
                    value6 = mutableStateFlow6.getValue();
                } while (!mutableStateFlow6.h(value6, ((QuizUiState) value6).isOnLastStep() ? (QuizUiState) value6 : QuizUiState.copy$default((QuizUiState) value6, false, false, ((QuizUiState) value6).step + 1, null, null, null, null, null, false, null, 1019)));
                return unit;
            }
            case 17: {
                QuizViewModel quizViewModel2 = (QuizViewModel) obj;
                QuizUiState quizUiState = (QuizUiState) quizViewModel2.mutableUiState.getValue();
                List list = quizUiState.questions;
                // Keeps only the answers whose key equals the id of some current question, in the
                // iteration order of the answers map, since LinkedHashMap keeps insertion order.
                // Example: answers for q1 and q9 with questions q1 and q2 yield just q1.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) quizUiState.answers.entrySet()) {
                    String key = (String) entry.getKey();
                    Iterable iterable = (Iterable) list;
                    // an empty question list keeps no answers
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        continue;
                    }
                    // The break after the first matching id means a question list with repeated
                    // ids still stores each answer once.
                    for (SeekerQuizQuestionDto seekerQuizQuestionDto : (Iterable<SeekerQuizQuestionDto>) iterable) {
                        if (Q5.k_2.a(seekerQuizQuestionDto.getId(), key)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                            break;
                        }
                    }
                }
                // The filtered map, not the raw answers, goes to QuizSetAnswersCoroutine.
                b6.C_2.r(ViewModelKt.getViewModelScope(quizViewModel2), null, null, new QuizSetAnswersCoroutine(quizViewModel2, linkedHashMap, null), 3);
                return unit;
            }
            case 18: {
                QuizViewModel quizViewModel3 = (QuizViewModel) obj;
                quizViewModel3.getClass();
                b6.C_2.r(ViewModelKt.getViewModelScope(quizViewModel3), null, null, new QuizFinishCoroutine(quizViewModel3, null), 3);
                return unit;
            }
            // Indices 19 and 20 both call e() on the receiver.
            case 19:
                ((d.C_2) obj).e();
                return unit;
            case 20:
                ((d.C_2) obj).e();
                return unit;
            case 21: {
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) obj;
                forgotPasswordViewModel.getClass();
                C5.f_2 lazyValue = RegisterValidation.lazyValue;
                app.flow.U_2 mutableStateFlow7 = forgotPasswordViewModel.uiState;
                // The email is read once for validation. On failure the error goes into the state;
                // on success ErrorMessageCoroutine starts, and the email is not passed to it.
                EmailError emailError = RegisterValidation.checkEmail(((ForgotPasswordUiState) mutableStateFlow7.getValue()).email);
                if (emailError != null) {
                    Object value7;
                    // Retry loop: the copy is rebuilt from the latest value until h accepts it.
                    while (!mutableStateFlow7.h(value7 = mutableStateFlow7.getValue(), ForgotPasswordUiState.copy$default((ForgotPasswordUiState) value7, null, emailError, false, 5))) {}
                } else {
                    b6.C_2.r(ViewModelKt.getViewModelScope(forgotPasswordViewModel), null, null, new ErrorMessageCoroutine(forgotPasswordViewModel, null), 3);
                }
                return unit;
            }
            case 22: {
                LoginViewModel loginViewModel = (LoginViewModel) obj;
                app.flow.U_2 mutableStateFlow8 = loginViewModel.uiState;
                // One snapshot serves both validation and submission, so SubmitResultCoroutine
                // gets exactly the fields that passed the checks.
                LoginUiState loginUiState = (LoginUiState) mutableStateFlow8.getValue();
                C5.f_2 lazyValue = RegisterValidation.lazyValue;
                EmailError emailError2 = RegisterValidation.checkEmail(loginUiState.email);
                PasswordError passwordError = RegisterValidation.checkPassword(loginUiState.password);
                // Both errors are computed before deciding, so a failed submit shows the email and
                // password errors together rather than one at a time.
                if (emailError2 == null && passwordError == null) {
                    b6.C_2.r(ViewModelKt.getViewModelScope(loginViewModel), null, null, new SubmitResultCoroutine(loginViewModel, loginUiState, null), 3);
                } else {
                    Object value9;
                    while (!mutableStateFlow8.h(value9 = mutableStateFlow8.getValue(), LoginUiState.copy$default((LoginUiState) value9, null, null, emailError2, passwordError, false, 19))) {}
                }
                return unit;
            }
            case 23: {
                RegisterViewModel registerViewModel = (RegisterViewModel) obj;
                app.flow.U_2 mutableStateFlow9 = registerViewModel.mutableState;
                RegisterUiState registerUiState = (RegisterUiState) mutableStateFlow9.getValue();
                C5.f_2 lazyValue = RegisterValidation.lazyValue;
                EmailError emailError3 = RegisterValidation.checkEmail(registerUiState.email);
                String accountType = registerUiState.accountType;
                // The account type decides which fields apply. Organizations skip the name,
                // patronymic and age checks, and only organizations get the organization field
                // checks below; the phone check applies to both kinds.
                boolean isOrganizationAccount = RegisterValidation.isOrganizationAccount(accountType);
                NameError lastNameError2 = isOrganizationAccount ? null : RegisterValidation.checkName(registerUiState.lastName);
                NameError firstNameError2 = isOrganizationAccount ? null : RegisterValidation.checkName(registerUiState.firstName);
                NameError patronymicError2 = isOrganizationAccount ? null : RegisterValidation.checkOptionalName(registerUiState.patronymic);
                // Age is always required for personal accounts, unlike the profile editor, where
                // it can be optional.
                AgeError ageError2 = isOrganizationAccount ? null : RegisterValidation.checkAge(registerUiState.ageYears, true);
                PhoneError phoneError2 = RegisterValidation.checkPhone(registerUiState.phone);
                TextError textError = TextError.TOO_LONG;
                TextError textError2 = TextError.EMPTY;
                TextError organizationNameError;
                // Organization name: an empty P0 result gives EMPTY and more than 200 characters
                // gives TOO_LONG, so 200 passes and 201 fails.
                if (isOrganizationAccount) {
                    String organizationName = registerUiState.organizationName;
                    Q5.k_2.f("value", organizationName);
                    String trimmed = Y5.j_2.P0(organizationName).toString();
                    if (trimmed.length() == 0) {
                        organizationNameError = textError2;
                    } else if (trimmed.length() > 200) {
                        organizationNameError = textError;
                    } else {
                        organizationNameError = null;
                    }
                } else {
                    organizationNameError = null;
                }
                TextError addressError;
                // Address follows the same rule as the organization name, with a 500-character
                // limit.
                if (isOrganizationAccount) {
                    String address = registerUiState.address;
                    Q5.k_2.f("value", address);
                    String trimmed = Y5.j_2.P0(address).toString();
                    if (trimmed.length() == 0) {
                        addressError = textError2;
                    } else if (trimmed.length() > 500) {
                        addressError = textError;
                    } else {
                        addressError = null;
                    }
                } else {
                    addressError = null;
                }
                TextError textError3 = TextError.INVALID;
                TextError speciesScopeError;
                // A null speciesScope becomes an empty string and so gives EMPTY. A non-empty
                // value must be exactly cat, dog or both after P0, and case matters, so Cat gives
                // INVALID.
                if (isOrganizationAccount) {
                    String speciesScope = registerUiState.speciesScope;
                    String trimmed;
                    if (speciesScope != null) {
                        trimmed = Y5.j_2.P0(speciesScope).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    if (trimmed.length() == 0) {
                        speciesScopeError = textError2;
                    } else if (!D5.F_2.Z(new String[]{"cat", "dog", "both"}).contains(trimmed)) {
                        speciesScopeError = textError3;
                    } else {
                        speciesScopeError = null;
                    }
                } else {
                    speciesScopeError = null;
                }
                // only breeders must give a price, and it must be a whole number in range
                TextError priceError;
                // The account type is lowercased with Locale.ROOT, so Breeder and BREEDER both
                // need a price; other organization types skip the price check.
                if (isOrganizationAccount) {
                    String lowerCaseType = accountType.toLowerCase(Locale.ROOT);
                    Q5.k_2.e("toLowerCase(...)", lowerCaseType);
                    if (lowerCaseType.equals("breeder")) {
                        String price = registerUiState.averagePriceRub;
                        String trimmed;
                        if (price != null) {
                            trimmed = Y5.j_2.P0(price).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed == null) {
                            trimmed = "";
                        }
                        // EMPTY is the result for an empty price. A non-empty price gives INVALID
                        // unless h0 returns a number that V5.d_2(0, 1000000, 1).e accepts.
                        priceError = textError2;
                        if (trimmed.length() != 0) {
                            Integer integer = Y5.q_2.h0(trimmed);
                            priceError = integer != null && new V5.d_2(0, 1000000, 1).e(integer.intValue()) ? null : textError3;
                        }
                    } else {
                        priceError = null;
                    }
                } else {
                    priceError = null;
                }
                TextError shortDescriptionError;
                if (isOrganizationAccount) {
                    String shortDescription = registerUiState.shortDescription;
                    Q5.k_2.f("value", shortDescription);
                    String trimmed = Y5.j_2.P0(shortDescription).toString();
                    // The short description may be empty; only more than 160 characters gives
                    // TOO_LONG.
                    if (trimmed.length() != 0 && trimmed.length() > 160) {
                        shortDescriptionError = textError;
                    } else {
                        shortDescriptionError = null;
                    }
                } else {
                    shortDescriptionError = null;
                }
                TextError fullDescriptionError;
                if (isOrganizationAccount) {
                    String fullDescription = registerUiState.fullDescription;
                    Q5.k_2.f("value", fullDescription);
                    String trimmed = Y5.j_2.P0(fullDescription).toString();
                    // The full description may also be empty, with TOO_LONG only above 1500
                    // characters.
                    if (trimmed.length() == 0 || trimmed.length() <= 1500) {
                        fullDescriptionError = null;
                    } else {
                        fullDescriptionError = textError;
                    }
                } else {
                    fullDescriptionError = null;
                }
                PhoneError organizationPhoneError;
                if (isOrganizationAccount) {
                    String organizationPhone = registerUiState.organizationPhone;
                    Q5.k_2.f("phone", organizationPhone);
                    String trimmed = Y5.j_2.P0(organizationPhone).toString();
                    // An empty organization phone, or one equal to +7 after P0, counts as not
                    // entered and passes. Any other value is checked by checkPhone on the raw
                    // field, not its P0 form.
                    if (trimmed.length() != 0 && !trimmed.equals("+7")) {
                        organizationPhoneError = RegisterValidation.checkPhone(organizationPhone);
                    } else {
                        organizationPhoneError = null;
                    }
                } else {
                    organizationPhoneError = null;
                }
                String password = registerUiState.password;
                PasswordError passwordError2 = RegisterValidation.checkPassword(password);
                // An exact equals comparison with neither side changed first, so a password that
                // differs only by a trailing space does not match.
                boolean areEqual = password.equals(registerUiState.confirmPassword);
                boolean consent = registerUiState.consent;
                // Every error must be null, the passwords must match and consent must be given;
                // any single failure blocks registration.
                if (emailError3 == null && lastNameError2 == null && firstNameError2 == null && patronymicError2 == null && ageError2 == null && phoneError2 == null && organizationNameError == null && addressError == null && speciesScopeError == null && priceError == null && shortDescriptionError == null && fullDescriptionError == null && organizationPhoneError == null && passwordError2 == null && areEqual && consent) {
                    // isOrganizationAccount is passed on along with the snapshot, so the coroutine does
                    // not work it out again.
                    b6.C_2.r(ViewModelKt.getViewModelScope(registerViewModel), null, null, new RegisterCoroutine(registerViewModel, registerUiState, isOrganizationAccount, null), 3);
                } else {
                    Object value11;
                    // On failure, the retry loop writes every computed error plus the inverted
                    // match and consent flags, so all problems appear at once. The checks that do
                    // not apply to this account kind contribute null errors.
                    while (!mutableStateFlow9.h(value11 = mutableStateFlow9.getValue(),
                            RegisterUiState.copy$default((RegisterUiState) value11, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, false, emailError3, lastNameError2,
                            firstNameError2, patronymicError2, ageError2, phoneError2, organizationNameError, addressError, speciesScopeError,
                            priceError, shortDescriptionError, fullDescriptionError, organizationPhoneError, passwordError2, !areEqual, !consent,
                            false, 4194303, 64))) {}
                }
                return unit;
            }
            case 24: {
                app.flow.U_2 mutableStateFlow10 = ((RegisterViewModel) obj).mutableState;
                Object value12;
                // Reread-and-retry update of the register state; which fields the copy replaces is
                // set by the mask arguments passed to copy$default.
                do {
                    value12 = mutableStateFlow10.getValue();
                } while (!mutableStateFlow10.h(value12,
                        RegisterUiState.copy$default((RegisterUiState) value12, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, false, false, false, -393217,
                        127)));
                return unit;
            }
            case 25: {
                ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) obj;
                app.flow.U_2 mutableStateFlow11 = resetPasswordViewModel.uiState;
                ResetPasswordUiState resetPasswordUiState = (ResetPasswordUiState) mutableStateFlow11.getValue();
                C5.f_2 lazyValue = RegisterValidation.lazyValue;
                // Three conditions gate submission: checkPassword passes, Q5.k_2.a accepts the
                // password and its confirmation, and t0 returns false for the view model's token.
                PasswordError passwordError3 = RegisterValidation.checkPassword(resetPasswordUiState.password);
                boolean areEqual2 = Q5.k_2.a(resetPasswordUiState.password, resetPasswordUiState.confirmPassword);
                if (passwordError3 == null && areEqual2 && !Y5.j_2.t0(resetPasswordViewModel.token)) {
                    b6.C_2.r(ViewModelKt.getViewModelScope(resetPasswordViewModel), null, null, new ResetPasswordCoroutine(resetPasswordViewModel, resetPasswordUiState, null), 3);
                } else {
                    Object value14;
                    // Writes the password error and the inverted match flag. When only the token
                    // check fails, these are a null error and false, so the state shows no field
                    // error.
                    while (!mutableStateFlow11.h(value14 = mutableStateFlow11.getValue(), ResetPasswordUiState.copy$default((ResetPasswordUiState) value14, null, null, passwordError3, !areEqual2, false, 19))) {}
                }
                return unit;
            }
            case 26: {
                VerifyEmailViewModel verifyEmailViewModel = (VerifyEmailViewModel) obj;
                verifyEmailViewModel.getClass();
                b6.C_2.r(ViewModelKt.getViewModelScope(verifyEmailViewModel), null, null, new ClearEventCoroutine(verifyEmailViewModel, null), 3);
                return unit;
            }
            case 27: {
                VerifyEmailViewModel verifyEmailViewModel2 = (VerifyEmailViewModel) obj;
                app.flow.U_2 mutableStateFlow12 = verifyEmailViewModel2.uiState;
                // Resend runs only once the countdown has reached zero or below; earlier presses
                // do nothing.
                if (((VerifyEmailUiState) mutableStateFlow12.getValue()).resendSecondsLeft <= 0) {
                    String str3 = ((VerifyEmailUiState) mutableStateFlow12.getValue()).email;
                    // A null email becomes an empty string. RequestCodeCoroutine runs only when t0
                    // returns false for that result, and it receives the P0 form rather than the
                    // raw email.
                    String charSequence = str3 != null ? Y5.j_2.P0(str3).toString() : null;
                    String str4 = charSequence == null ? "" : charSequence;
                    if (!Y5.j_2.t0(str4)) {
                        b6.C_2.r(ViewModelKt.getViewModelScope(verifyEmailViewModel2), null, null, new RequestCodeCoroutine(verifyEmailViewModel2, str4, null), 3);
                    }
                }
                return unit;
            }
            case 28: {
                VerifyEmailViewModel verifyEmailViewModel3 = (VerifyEmailViewModel) obj;
                verifyEmailViewModel3.getClass();
                // Starts RefreshCoroutine on the view model scope.
                b6.C_2.r(ViewModelKt.getViewModelScope(verifyEmailViewModel3), null, null, new RefreshCoroutine(verifyEmailViewModel3, null), 3);
                return unit;
            }
            default: {
                // Processes three node sets from the receiver in a fixed order. The properties
                // pass over e fills c with targets; the event pass over d reads c and fills f; the
                // target pass then works through c using f. The order matters because each later
                // pass reads sets filled by an earlier one, and e and d are each cleared as soon
                // as their pass ends.
                f0.e_2 invalidationManager = (f0.e_2) obj;
                l.B_2 propertiesNodes = invalidationManager.e;
                Object[] propertiesElements = propertiesNodes.b;
                long[] propertiesMetadata = propertiesNodes.a;
                // Metadata is read as one long per group of 8 slots. The last group index is
                // length - 2, so the final word is never read as a group, and a length below 2
                // gives a negative index that skips the pass.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                l.B_2 targetNodes = invalidationManager.c;
                // collect the focus targets reachable from every invalidated properties node
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = propertiesMetadata[group];
                        // A group is skipped when this expression equals the mask; the right-hand
                        // constant is the same bit pattern as 0x8080808080808080L, written as a
                        // signed decimal.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last. With
                            // group 0 and last group 2, group - last is -2, its complement is 1
                            // and >>> 31 gives 0; at group == last, the complement of 0 is -1 and
                            // >>> 31 gives 1.
                            int slots = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // Each byte of the word belongs to one slot: a slot is visited
                                // when its low byte is below 128, and word >>= 8 then moves to the
                                // next byte. The element index is group * 8 + slot.
                                if ((word & 0xffL) < 128L) {
                                    a0.p_2 propertiesNode = (a0.p_2) (f0.m_2) propertiesElements[(group << 3) + slot];
                                    a0.p_2 node = propertiesNode.q;
                                    // Only attached nodes are searched. The node itself and then
                                    // its children are walked for f0.s_2 instances, each of which
                                    // is added to c.
                                    if (node.C) {
                                        Q.d_2 stack = null;
                                        while (node != null) {
                                            // An f0.s_2 is collected; a z0.n_2 with bit 0x400 in s
                                            // has its E chain scanned along v for entries with
                                            // that bit. With one match the walk moves straight to
                                            // it. With two or more, the current node and each
                                            // match go onto a stack, created only when first
                                            // needed with room for 16, and z0.f_2.f supplies the
                                            // next node from it.
                                            if (node instanceof f0.s_2) {
                                                targetNodes.a((f0.s_2) node);
                                            } else if ((node.s & 0x400) != 0 && node instanceof z0.n_2) {
                                                a0.p_2 delegate = ((z0.n_2) node).E;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.v) {
                                                    if ((delegate.s & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new Q.d_2(new a0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                // Exactly one match continues the loop with that
                                                // delegate, without consulting the stack.
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            node = z0.f_2.f(stack);
                                        }
                                        a0.p_2 root = propertiesNode.q;
                                        if (!root.C) {
                                            // Thrown if the node read again through q is not
                                            // attached; the child walk needs an attached root.
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 branches = new Q.d_2(new a0.p_2[16]);
                                        a0.p_2 firstChild = root.v;
                                        // With no first child, z0.f_2.b receives the branch list
                                        // and the root; otherwise the first child is the starting
                                        // entry.
                                        if (firstChild == null) {
                                            z0.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.n()) {
                                            // Removes the entry at index s - 1, so the branch list
                                            // is worked as a stack.
                                            a0.p_2 branch = (a0.p_2) branches.p(branches.s - 1);
                                            // If t lacks bit 0x400, the branch is expanded through
                                            // z0.f_2.b instead of being searched, and the loop
                                            // moves on.
                                            if ((branch.t & 0x400) == 0) {
                                                z0.f_2.b(branches, branch);
                                                continue;
                                            }
                                            // Along the v chain, only the first node with bit
                                            // 0x400 in s is searched, using the same delegate walk
                                            // as above. The break then leaves the chain, so later
                                            // nodes in it are not visited from here.
                                            for (; branch != null; branch = branch.v) {
                                                if ((branch.s & 0x400) != 0) {
                                                    Q.d_2 branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof f0.s_2) {
                                                            targetNodes.a((f0.s_2) branch);
                                                        } else if ((branch.s & 0x400) != 0 && branch instanceof z0.n_2) {
                                                            a0.p_2 delegate = ((z0.n_2) branch).E;
                                                            int count = 0;
                                                            for (; delegate != null; delegate = delegate.v) {
                                                                if ((delegate.s & 0x400) != 0) {
                                                                    if (++count == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new Q.d_2(new a0.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.b(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (count == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = z0.f_2.f(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            // A group of 7 slots is the last one, so the scan ends after it.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared before the event pass starts, which lets its emptiness check at the end
                // succeed.
                propertiesNodes.b();
                l.B_2 eventNodes = invalidationManager.d;
                Object[] eventElements = eventNodes.b;
                long[] eventMetadata = eventNodes.a;
                int eventLastGroup = eventMetadata.length - 2;
                // f receives the targets that the event pass finds already in c; the target pass
                // reads it.
                l.B_2 changedTargets = invalidationManager.f;
                // dispatch a new focus state to every invalidated event node
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Same group and slot arithmetic as in the properties pass.
                            int slots = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    f0.c_2 eventNode = (f0.c_2) eventElements[(group << 3) + slot];
                                    a0.p_2 eventModifierNode = (a0.p_2) eventNode;
                                    a0.p_2 node = eventModifierNode.q;
                                    boolean attached = node.C;
                                    f0.r_2 inactive = f0.r_2.Inactive;
                                    // A detached event node gets Inactive directly and is not
                                    // walked.
                                    if (!attached) {
                                        eventNode.F(inactive);
                                    } else {
                                        // dispatchNeeded stays 1 unless some target under this
                                        // node is also in c; multipleTargets becomes 1 when a
                                        // second target is met.
                                        int dispatchNeeded = 1;
                                        int multipleTargets = 0;
                                        f0.s_2 lastTarget = null;
                                        Q.d_2 stack = null;
                                        while (node != null) {
                                            if (node instanceof f0.s_2) {
                                                f0.s_2 target = (f0.s_2) node;
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target already in c is recorded in f and cancels
                                                // the direct F call, leaving its update to the
                                                // target pass.
                                                if (targetNodes.c(target)) {
                                                    changedTargets.a(target);
                                                    dispatchNeeded = 0;
                                                }
                                                lastTarget = target;
                                            } else if ((node.s & 0x400) != 0 && node instanceof z0.n_2) {
                                                a0.p_2 delegate = ((z0.n_2) node).E;
                                                int count = 0;
                                                for (; delegate != null; delegate = delegate.v) {
                                                    if ((delegate.s & 0x400) != 0) {
                                                        if (++count == 1) {
                                                            node = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new Q.d_2(new a0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                stack.b(node);
                                                                node = null;
                                                            }
                                                            stack.b(delegate);
                                                        }
                                                    }
                                                }
                                                if (count == 1) {
                                                    continue;
                                                }
                                            }
                                            node = z0.f_2.f(stack);
                                        }
                                        a0.p_2 root = eventModifierNode.q;
                                        if (!root.C) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        Q.d_2 branches = new Q.d_2(new a0.p_2[16]);
                                        a0.p_2 firstChild = root.v;
                                        if (firstChild == null) {
                                            z0.f_2.b(branches, root);
                                        } else {
                                            branches.b(firstChild);
                                        }
                                        while (branches.n()) {
                                            a0.p_2 branch = (a0.p_2) branches.p(branches.s - 1);
                                            // Same expand-or-search rule and single-match shortcut
                                            // as in the properties pass child walk, here also
                                            // tracking lastTarget and multipleTargets.
                                            if ((branch.t & 0x400) == 0) {
                                                z0.f_2.b(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.v) {
                                                    if ((branch.s & 0x400) != 0) {
                                                        Q.d_2 branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof f0.s_2) {
                                                                f0.s_2 target = (f0.s_2) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (targetNodes.c(target)) {
                                                                    changedTargets.a(target);
                                                                    dispatchNeeded = 0;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.s & 0x400) != 0 && branch instanceof z0.n_2) {
                                                                a0.p_2 delegate = ((z0.n_2) branch).E;
                                                                int count = 0;
                                                                for (; delegate != null; delegate = delegate.v) {
                                                                    if ((delegate.s & 0x400) != 0) {
                                                                        if (++count == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new Q.d_2(new a0.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.b(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (count == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = z0.f_2.f(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (dispatchNeeded != 0) {
                                            // Chooses the value passed to F: f0.d_2.o(eventNode)
                                            // with two or more targets, that target's J0() with
                                            // one, and Inactive with none. For example, a node
                                            // with a single target that is not in c receives that
                                            // target's J0() result.
                                            eventNode.F(multipleTargets != 0 ? f0.d_2.o(eventNode) : lastTarget != null ? lastTarget.J0() : inactive);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared once every event node has been handled, before the target pass.
                eventNodes.b();
                Object[] targetElements = targetNodes.b;
                long[] targetMetadata = targetNodes.a;
                int targetLastGroup = targetMetadata.length - 2;
                // refresh every invalidated focus target whose state changed
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slots = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    f0.s_2 target = (f0.s_2) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped.
                                    if (target.C) {
                                        // J0() is read before and after M0(). f0.d_2.A runs when
                                        // the two values differ, or when the event pass put the
                                        // target in f.
                                        f0.r_2 previousState = target.J0();
                                        target.M0();
                                        if (previousState != target.J0() || changedTargets.c(target)) {
                                            f0.d_2.A(target);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // c and f are cleared only now, after both the event and the target pass have used
                // them; the receiver's field b is cleared as well.
                targetNodes.b();
                changedTargets.b();
                invalidationManager.b.b();
                // After clearing, g() must hold for each of the three sets. If it does not,
                // w0.a_2.d is called with a message naming that kind of node.
                if (!propertiesNodes.g()) {
                    w0.a_2.d("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!eventNodes.g()) {
                    w0.a_2.d("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.g()) {
                    w0.a_2.d("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
        }
    }
}
