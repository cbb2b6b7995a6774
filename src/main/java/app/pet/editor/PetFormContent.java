/*
 * Renders a pet create/edit form from a state holder, picking one of four screens each time `e`
 * runs: a loading screen, a status screen once the state reports completion, an error screen with
 * retry when loading an existing pet failed, or otherwise the full form. The form is one padded
 * column holding, in order: name, species chips, breed select, sex chips, a location field with a
 * dropdown, optional extra info, short and full descriptions, a photo header and scrolling photo
 * strip, submit, and (in edit mode) delete. Every value is read through
 * `FormStateKt.readState(state)` at the point of use, and edits go back through callbacks bound to
 * the view-model. Each callback is cached and rebuilt only when its inputs change. Most inputs are
 * enabled only while `isSubmitting()` is false.
 */
package app.pet.editor;

import C5.B_2;

import I0.J_2;

import K.J1_2;
import K.d1_2;
import K.g4_2;
import K.w0_2;
import K.w1_2;

import N4.u0_2;

import O.S_2;
import O.Y_2;
import O.e0_2;
import O.j0_2;
import O.p_2;

import a0.q_2;

import actions.DropdownMenuContent;
import app.notifications.PetActionLambda;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.BorderModifierNodeElement;

import buttons.ButtonsKt;

import components2.PetInfoKt;

import app.shelter.ui.PetFieldUpdater;

import handlers.DropdownToggle;
import app.flow2.PetActionHandler;

import java.util.Iterator;
import java.util.List;

import modifiersutil.ComparableUtils;

import p.D0_2;

import pager.FormStateKt;
import pager.PagerKt;

import photos.PhotoSourceAction;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;
import ru.dorrarix.app.core.network.models.PetMediaDto;

import app.pets.screens.BreedsKt;
import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;

import selectors.SelectFieldKt;

import theme.ThemeAlpha;
import theme.ThemeColors;
import theme.ThemeDimens;

import u.d0_2;
import u.i0_2;
import u.k0_2;
import u.l0_2;
import u.u_2;

import x0.H;
import x0.M_2;

/**
 * Holds the seven values handed over by its creator and draws the form in `e`. All fields are
 * final and set once in the constructor, so a change to any of them means building a new instance.
 */
public final class PetFormContent implements P5.f_2 {
    /**
     * Used only to turn a load error into text and as an argument to the submit action.
     */
    public final Context $context;
    /**
     * Every field, chip, photo, submit and delete callback is bound to this view-model. Its
     * identity is checked with `composer.h` before a cached callback is reused.
     */
    public final PetFormViewModel $presenter;
    /**
     * Read through `FormStateKt.readState` at each use. It is also passed to `DropdownToggle` and
     * `DropdownMenuContent`, so the dropdown sees the same state as the rest of the form.
     */
    public final Y_2 $state;
    /**
     * Its value is cast to `Boolean` to decide whether the dropdown is shown open. A null or
     * non-Boolean value fails at that cast or unboxing.
     */
    public final Y_2 $expanded;
    /**
     * A value above zero makes the add-photo tile appear. The same value is given to
     * `PhotoSourceAction` when the tile's click callback is built.
     */
    public final int $photoCount;
    /**
     * Passed together with `$onTakePhoto` to `PhotoSourceAction`. A change to either one rebuilds
     * the add-tile callback.
     */
    public final e.g_2 $onAddPhoto;
    public final e.g_2 $onTakePhoto;

    /**
     * Stores the arguments without any checks, so nulls are accepted here and only fail later,
     * where a field is first used.
     */
    public PetFormContent(Context context2,
                          PetFormViewModel presenter2,
                          Y_2 state2,
                          Y_2 expanded2,
                          int photoCount2,
                          e.g_2 onAddPhoto2,
                          e.g_2 onTakePhoto2) {
        this.$context = context2;
        this.$presenter = presenter2;
        this.$state = state2;
        this.$expanded = expanded2;
        this.$photoCount = photoCount2;
        this.$onAddPhoto = onAddPhoto2;
        this.$onTakePhoto = onTakePhoto2;
    }

    @Override
    public final Object e(Object paddingValues, Object composerObject, Object changedObject) {
        d0_2 padding = (d0_2) paddingValues;
        p_2 composer = (p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When bits 6 of `changed` are clear, bit 4 or 2 is added depending on
        // `composer.f(padding)`. The result masked with 0x13 must equal 18 to take the `P` branch,
        // and only if `composer.B()` is also true. Example: `changed` = 16 with `f` false gives
        // 18, and 18 & 19 = 18, so the form is not rebuilt. `changed` = 0 with `f` false gives 2,
        // which is not 18, so the form is built.
        if ((((changed & 6) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            // `loadError` and `isLoading` are taken from one read. Later checks call `readState`
            // again each time instead of reusing a snapshot.
            Y_2 state = this.$state;
            ApiError loadError = FormStateKt.readState(state).loadError;
            boolean loading = FormStateKt.readState(state).isLoading;
            // The bare modifier that every child modifier below starts from.
            a0.n_2 modifier = a0.n_2.a;
            // Loading is checked before completion and before errors, so a loading state always
            // shows the loading screen, even if an error or completion flag is also set.
            if (loading) {
                composer.V(-405098691);
                // The outer padding is applied to the loading screen, as it is to the status and
                // error screens.
                ComparableUtils.LoadingScreen(0, 0, composer, androidx.compose.foundation.layout.a_2.i(modifier, padding));
                composer.s();
            } else if (FormStateKt.readState(state).isCompleted) {
                composer.V(-405096083);
                PagerKt.StatusScreen(androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0);
                composer.s();
            } else {
                PetFormViewModel viewModel = this.$presenter;
                // The marker that a cached slot value is compared with. Finding it means no
                // callback has been stored yet.
                S_2 empty = O.l_2.a;
                Context context = this.$context;
                // A load error only replaces the form when an existing pet could not be loaded
                if (loadError == null || !FormStateKt.readState(state).isEditMode() || FormStateKt.readState(state).name.length() != 0) {
                    // Example: with a load error, edit mode and name `""`, the error screen is
                    // shown. With the same error but name `"Rex"`, the form still renders from the
                    // data already held. Without a load error the form always renders.
                    composer.V(-405071307);
                    // Fills the space with `c_2.c` first, then applies the scaffold padding, then
                    // an inner `spacingMedium` padding.
                    q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier), padding);
                    float spacingMedium = ThemeDimens.spacingMedium;
                    q_2 columnModifier = j4.a_2.W(androidx.compose.foundation.layout.a_2.j(paddedModifier, spacingMedium), j4.a_2.N(composer));
                    // Column layout policy used with the node-building steps that follow.
                    u.v_2 columnPolicy = u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                    int columnKeyHash = O.d_2.H(composer);
                    j0_2 columnLocals = composer.x();
                    q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
                    z0.i_2 columnFactory = z0.j_2.a();
                    // A new node is created from `columnFactory` when `composer.A()` is true;
                    // otherwise `i0` is called. Policy, locals and the materialized modifier are
                    // then set through `O.d_2.U`. The key hash is written only on creation, or
                    // when the stored value differs. The same sequence repeats for every row and
                    // box below.
                    composer.Z();
                    if (composer.A()) {
                        composer.l(columnFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), columnPolicy);
                    O.d_2.U(composer, z0.j_2.e(), columnLocals);
                    z0.h_2 columnKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), columnKeyHash)) {
                        n.a_2.n(columnKeyHash, composer, columnKeyHash, columnKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), columnMaterialized);
                    String name = FormStateKt.readState(state).name;
                    composer.V(-546326004);
                    // The name callback is rebuilt only when `composer.h(viewModel)` reports a
                    // change or the slot still holds the empty marker. Otherwise the stored
                    // `PetFieldUpdater` is reused, so child fields keep receiving the same
                    // instance.
                    boolean nameChanged = composer.h(viewModel);
                    Object nameCallback = composer.K();
                    if (nameChanged || nameCallback == empty) {
                        nameCallback = new PetFieldUpdater(2, viewModel);
                        composer.f0(nameCallback);
                    }
                    composer.s();
                    P5.c_2 onNameChange = (P5.c_2) nameCallback;
                    // The label is formatted with the current name length and the limit 60. A name
                    // of "Rex" gives the arguments {3, 60}.
                    String nameLabel = r0.c_2.X(2131689870, new Object[]{FormStateKt.readState(state).name.length(), 60}, composer);
                    String nameError;
                    // There are three outcomes. With no name error flag the error is null. If the
                    // string built by `Y5.j_2.P0` from the name is empty, one message is used.
                    // Otherwise a message formatted with 60 is used.
                    if (!FormStateKt.readState(state).errors().nameError) {
                        composer.V(244050152);
                        composer.s();
                        nameError = null;
                    } else if (Y5.j_2.P0(FormStateKt.readState(state).name).toString().length() == 0) {
                        composer.V(-546314911);
                        nameError = r0.c_2.W(2131689864, composer);
                        composer.s();
                    } else {
                        composer.V(-546312552);
                        nameError = r0.c_2.X(2131689865, new Object[]{60}, composer);
                        composer.s();
                    }
                    // The name field is editable only while not submitting.
                    PetInfoKt.FormTextField(name, onNameChange, nameLabel, null, nameError, 0, !FormStateKt.readState(state).isSubmitting(), false, 0, 0, null, false, composer, 0, 0, 4008);
                    // The heading text comes from `e0_2.i`, which receives the base modifier, the
                    // medium spacing and a resource id, and returns a string.
                    g4_2.b(e0_2.i(modifier, spacingMedium, composer, 2131689716, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, J1_2.o(composer).c(), composer, 0, 0, 65534);
                    float spacingSmall = ThemeDimens.spacingSmall;
                    // Chips in the species, sex and location rows are spaced by `spacingSmall`.
                    u.j_2 chipArrangement = u.m_2.g(spacingSmall);
                    a0.h_2 rowAlignment = a0.b_2.z;

                    // Species chips
                    u.j0_2 speciesRowPolicy = i0_2.b(chipArrangement, rowAlignment, composer, 0);
                    int speciesKeyHash = O.d_2.H(composer);
                    j0_2 speciesLocals = composer.x();
                    q_2 speciesMaterialized = a0.a_2.d(composer, modifier);
                    z0.i_2 speciesFactory = z0.j_2.a();
                    composer.Z();
                    if (composer.A()) {
                        composer.l(speciesFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), speciesRowPolicy);
                    O.d_2.U(composer, z0.j_2.e(), speciesLocals);
                    z0.h_2 speciesKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), speciesKeyHash)) {
                        n.a_2.n(speciesKeyHash, composer, speciesKeyHash, speciesKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), speciesMaterialized);
                    // Selection is an exact comparison with "cat". Any other species value,
                    // including an empty one, leaves both chips unselected.
                    boolean isCat = Q5.k_2.a(FormStateKt.readState(state).species, "cat");
                    composer.V(-1040164968);
                    boolean catChanged = composer.h(viewModel);
                    Object catCallback = composer.K();
                    if (catChanged || catCallback == empty) {
                        // The integer picks which action `ProfileViewModel` performs. The values 0
                        // and 1 are used for the species chips, and 2 and 3 for the sex chips.
                        catCallback = new ProfileViewModel(viewModel, 0);
                        composer.f0(catCallback);
                    }
                    P5.a_2 onCatClick = (P5.a_2) catCallback;
                    composer.s();
                    // Arguments are: selected flag, click callback, label, and enabled while not
                    // submitting.
                    w0_2.c(isCat, onCatClick, PetIcons.catLabel, null, !FormStateKt.readState(state).isSubmitting(), null, null, null, null, null, null, null, composer, 384, 0,
                            4072);
                    boolean isDog = Q5.k_2.a(FormStateKt.readState(state).species, "dog");
                    composer.V(-1040155240);
                    boolean dogChanged = composer.h(viewModel);
                    Object dogCallback = composer.K();
                    if (dogChanged || dogCallback == empty) {
                        dogCallback = new ProfileViewModel(viewModel, 1);
                        composer.f0(dogCallback);
                    }
                    P5.a_2 onDogClick = (P5.a_2) dogCallback;
                    composer.s();
                    w0_2.c(isDog, onDogClick, PetIcons.dogLabel, null, !FormStateKt.readState(state).isSubmitting(), null, null, null, null, null, null, null, composer, 384, 0,
                            4072);
                    // Ends the species row. Each `Z()` above is later matched by an `r()`, and
                    // each `V(key)` by an `s()`, in nested order. Keep them paired when editing.
                    composer.r();
                    composer.V(-546279644);
                    // The species error text is drawn in `errorColor`, in the smaller text style,
                    // under the chips.
                    if (FormStateKt.readState(state).errors().speciesError) {
                        g4_2.b(r0.c_2.W(2131689868, composer), null, ThemeColors.errorColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, J1_2.o(composer).b(), composer, 0, 0, 65530);
                    }
                    composer.s();
                    // Vertical gap of `spacingMedium` between sections, built with `c_2.f`.
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));

                    // Breed
                    String breed = FormStateKt.readState(state).breed;
                    composer.V(-546265770);
                    boolean breedChanged = composer.h(viewModel);
                    Object breedCallback = composer.K();
                    if (breedChanged || breedCallback == empty) {
                        breedCallback = new PetFieldUpdater(3, viewModel);
                        composer.f0(breedCallback);
                    }
                    composer.s();
                    P5.c_2 onBreedChange = (P5.c_2) breedCallback;
                    PetFormUiState currentState = FormStateKt.readState(state);
                    List catBreeds = currentState.catBreeds;
                    List dogBreeds = currentState.dogBreeds;
                    // The option list follows the current species. Note the argument order: dog
                    // breeds before cat breeds.
                    List breeds = BreedsKt.breedsForSpecies(currentState.species, dogBreeds, catBreeds);
                    String breedLabel = r0.c_2.W(2131689855, composer);
                    // The breed select is disabled while submitting. It also depends on
                    // `Y5.j_2.t0` applied to the species.
                    boolean breedEnabled = !FormStateKt.readState(state).isSubmitting() && !Y5.j_2.t0(FormStateKt.readState(state).species);
                    boolean breedHasError = FormStateKt.readState(state).errors().breedError;
                    composer.V(-546255431);
                    // The message is looked up only when `breedError` is set. The flag itself is
                    // passed separately as `breedHasError`.
                    String breedError = FormStateKt.readState(state).errors().breedError ? r0.c_2.W(2131689863, composer) : null;
                    composer.s();
                    SelectFieldKt.SelectField(breed, onBreedChange, breeds, breedLabel, null, breedEnabled, breedHasError, breedError, null, composer, 0, 272);
                    g4_2.b(e0_2.i(modifier, spacingMedium, composer, 2131689712, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, J1_2.o(composer).c(), composer, 0, 0, 65534);

                    // Sex chips
                    u.j0_2 sexRowPolicy = i0_2.b(u.m_2.g(spacingSmall), rowAlignment, composer, 0);
                    int sexKeyHash = O.d_2.H(composer);
                    j0_2 sexLocals = composer.x();
                    q_2 sexMaterialized = a0.a_2.d(composer, modifier);
                    z0.i_2 sexFactory = z0.j_2.a();
                    composer.Z();
                    if (composer.A()) {
                        composer.l(sexFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), sexRowPolicy);
                    O.d_2.U(composer, z0.j_2.e(), sexLocals);
                    z0.h_2 sexKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), sexKeyHash)) {
                        n.a_2.n(sexKeyHash, composer, sexKeyHash, sexKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), sexMaterialized);
                    // Selection is an exact comparison with "male", and below with "female". Other
                    // values select neither chip.
                    boolean isMale = Q5.k_2.a(FormStateKt.readState(state).sex, "male");
                    composer.V(-1040107147);
                    boolean maleChanged = composer.h(viewModel);
                    Object maleCallback = composer.K();
                    if (maleChanged || maleCallback == empty) {
                        maleCallback = new ProfileViewModel(viewModel, 2);
                        composer.f0(maleCallback);
                    }
                    P5.a_2 onMaleClick = (P5.a_2) maleCallback;
                    composer.s();
                    w0_2.c(isMale, onMaleClick, PetIcons.maleLabel, null, !FormStateKt.readState(state).isSubmitting(), null, null, null, null, null, null, null, composer, 384, 0,
                            4072);
                    boolean isFemale = Q5.k_2.a(FormStateKt.readState(state).sex, "female");
                    composer.V(-1040097897);
                    boolean femaleChanged = composer.h(viewModel);
                    Object femaleCallback = composer.K();
                    if (femaleChanged || femaleCallback == empty) {
                        femaleCallback = new ProfileViewModel(viewModel, 3);
                        composer.f0(femaleCallback);
                    }
                    P5.a_2 onFemaleClick = (P5.a_2) femaleCallback;
                    composer.s();
                    w0_2.c(isFemale, onFemaleClick, PetIcons.femaleLabel, null, !FormStateKt.readState(state).isSubmitting(), null, null, null, null, null, null, null, composer, 384, 0,
                            4072);
                    // Ends the sex chip row.
                    composer.r();
                    composer.V(-546222628);
                    if (FormStateKt.readState(state).errors().sexError) {
                        g4_2.b(r0.c_2.W(2131689867, composer), null, ThemeColors.errorColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, J1_2.o(composer).b(), composer, 0, 0, 65530);
                    }
                    composer.s();
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));

                    // Text field with a dropdown menu beside it
                    q_2 locationRowModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                    u.j0_2 locationRowPolicy = i0_2.b(u.m_2.g(spacingSmall), rowAlignment, composer, 0);
                    int locationKeyHash = O.d_2.H(composer);
                    j0_2 locationLocals = composer.x();
                    q_2 locationMaterialized = a0.a_2.d(composer, locationRowModifier);
                    z0.i_2 locationFactory = z0.j_2.a();
                    composer.Z();
                    if (composer.A()) {
                        composer.l(locationFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), locationRowPolicy);
                    O.d_2.U(composer, z0.j_2.e(), locationLocals);
                    z0.h_2 locationKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), locationKeyHash)) {
                        n.a_2.n(locationKeyHash, composer, locationKeyHash, locationKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), locationMaterialized);
                    l0_2 rowScope = l0_2.a_4;
                    String location = FormStateKt.readState(state).location;
                    composer.V(-1040072497);
                    boolean locationChanged = composer.h(viewModel);
                    Object locationCallback = composer.K();
                    if (locationChanged || locationCallback == empty) {
                        locationCallback = new PetFieldUpdater(4, viewModel);
                        composer.f0(locationCallback);
                    }
                    composer.s();
                    String locationLabel = r0.c_2.W(2131689854, composer);
                    composer.V(-1040068476);
                    String locationError = FormStateKt.readState(state).errors().locationError ? r0.c_2.W(2131689862, composer) : null;
                    composer.s();
                    boolean locationEnabled = !FormStateKt.readState(state).isSubmitting();
                    // The text field and the dropdown both get their modifier from `k0_2.a` with
                    // the same row scope.
                    q_2 locationModifier = k0_2.a(rowScope, modifier);
                    PetInfoKt.FormTextField(location, (P5.c_2) locationCallback, locationLabel, locationModifier, locationError, 3, locationEnabled, false, 0, 0, null, false, composer, 196608, 0, 3968);
                    Y_2 expanded = this.$expanded;
                    // Casting to `Boolean` fails if the stored value is null or another type.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    composer.V(-1040056157);
                    // Keyed on `state` through `composer.f`, not on the view-model, because
                    // `DropdownToggle` captures `state` and `expanded`.
                    boolean stateChanged = composer.f(state);
                    Object toggleCallback = composer.K();
                    if (stateChanged || toggleCallback == empty) {
                        toggleCallback = new DropdownToggle(state, expanded, 2);
                        composer.f0(toggleCallback);
                    }
                    P5.c_2 onExpandedChange = (P5.c_2) toggleCallback;
                    composer.s();
                    // The menu content is a new `DropdownMenuContent` built from state, expanded
                    // flag and view-model on every pass. The open flag and toggle come from the
                    // lines above.
                    d1_2.a(isExpanded, onExpandedChange, k0_2.a(rowScope, modifier), W.f_2.b(-69057005, new DropdownMenuContent(state, expanded, viewModel), composer), composer, 3072);
                    composer.r();
                    composer.V(-546129485);
                    // The spacer sits inside this condition, so a hidden extra-info section leaves
                    // no extra gap.
                    if (FormStateKt.readState(state).showsExtraInfo) {
                        u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));
                        String extraInfo = FormStateKt.readState(state).extraInfo;
                        composer.V(-546123984);
                        boolean extraChanged = composer.h(viewModel);
                        Object extraCallback = composer.K();
                        if (extraChanged || extraCallback == empty) {
                            extraCallback = new PetFieldUpdater(5, viewModel);
                            composer.f0(extraCallback);
                        }
                        composer.s();
                        String extraLabel = r0.c_2.W(2131689875, composer);
                        boolean extraEnabled = !FormStateKt.readState(state).isSubmitting();
                        composer.V(-546116219);
                        // The same resource id 2131689607 is shared by the extra-info,
                        // short-description and description error messages.
                        String extraError = FormStateKt.readState(state).errors().extraInfoError ? r0.c_2.W(2131689607, composer) : null;
                        composer.s();
                        PetInfoKt.FormTextField(extraInfo, (P5.c_2) extraCallback, extraLabel, null, extraError, 3, extraEnabled, false, 0, 0, null, false, composer, 196608, 0, 3976);
                    }
                    composer.s();
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));

                    // Short description
                    String shortDescription = FormStateKt.readState(state).shortDescription;
                    composer.V(-546107592);
                    boolean shortChanged = composer.h(viewModel);
                    Object shortCallback = composer.K();
                    if (shortChanged || shortCallback == empty) {
                        shortCallback = new PetFieldUpdater(6, viewModel);
                        composer.f0(shortCallback);
                    }
                    composer.s();
                    // The label shows the current length against 160. An 80-character text gives
                    // {80, 160}.
                    String shortLabel = r0.c_2.X(2131689897, new Object[]{FormStateKt.readState(state).shortDescription.length(), 160}, composer);
                    boolean shortEnabled = !FormStateKt.readState(state).isSubmitting();
                    composer.V(-546093968);
                    String shortError = FormStateKt.readState(state).errors().shortDescriptionError ? r0.c_2.W(2131689607, composer) : null;
                    composer.s();
                    // Unlike the name field, this call passes 2 and 4 in the two integer slots,
                    // with different flag values.
                    PetInfoKt.FormTextField(shortDescription, (P5.c_2) shortCallback, shortLabel, null, shortError, 0, shortEnabled, false, 2, 4, null, false, composer, 918552576, 0, 3112);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));

                    // Full description
                    String description = FormStateKt.readState(state).description;
                    composer.V(-546085609);
                    boolean descriptionChanged = composer.h(viewModel);
                    Object descriptionCallback = composer.K();
                    if (descriptionChanged || descriptionCallback == empty) {
                        descriptionCallback = new PetFieldUpdater(7, viewModel);
                        composer.f0(descriptionCallback);
                    }
                    composer.s();
                    // Length against 1500, plus a placeholder string that the name and location
                    // fields do not receive.
                    String descriptionLabel = r0.c_2.X(2131689886, new Object[]{FormStateKt.readState(state).description.length(), 1500}, composer);
                    String descriptionPlaceholder = r0.c_2.W(2131689860, composer);
                    boolean descriptionEnabled = !FormStateKt.readState(state).isSubmitting();
                    composer.V(-546069457);
                    String descriptionError = FormStateKt.readState(state).errors().descriptionError ? r0.c_2.W(2131689607, composer) : null;
                    composer.s();
                    PetInfoKt.FormTextField(description, (P5.c_2) descriptionCallback, descriptionLabel, null, descriptionError, 0, descriptionEnabled, false, 4, 12, descriptionPlaceholder, false, composer, 918552576, 0, 2088);
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingMedium));

                    // Photos header
                    q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier);
                    // Unlike the chip rows, this row uses the arrangement `u.m_2.g` directly and
                    // alignment `a0.b_2.A`, with flags 54.
                    u.j0_2 headerPolicy = i0_2.b(u.m_2.g, a0.b_2.A, composer, 54);
                    int headerKeyHash = O.d_2.H(composer);
                    j0_2 headerLocals = composer.x();
                    q_2 headerMaterialized = a0.a_2.d(composer, headerModifier);
                    z0.i_2 headerFactory = z0.j_2.a();
                    composer.Z();
                    if (composer.A()) {
                        composer.l(headerFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), headerPolicy);
                    O.d_2.U(composer, z0.j_2.e(), headerLocals);
                    z0.h_2 headerKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), headerKeyHash)) {
                        n.a_2.n(headerKeyHash, composer, headerKeyHash, headerKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), headerMaterialized);
                    g4_2.b(r0.c_2.W(2131689871, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, J1_2.o(composer).c(), composer, 0, 0, 65534);
                    Object[] countArgs = new Object[2];
                    PetFormUiState photoState = FormStateKt.readState(state);
                    int existingCount = photoState.photos.size();
                    // The count covers both uploaded and newly picked photos against a cap of 10.
                    // Three uploaded and two new give {5, 10}.
                    countArgs[0] = photoState.newPhotoUris.size() + existingCount;
                    countArgs[1] = 10;
                    String countText = r0.c_2.X(2131689872, countArgs, composer);
                    J_2 countStyle = J1_2.o(composer).b();
                    g4_2.b(countText, null, ThemeColors.hintColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle,
                            composer, 0, 0, 65530);
                    composer.r();
                    String photosHint = r0.c_2.W(2131689873, composer);
                    J_2 hintStyle = J1_2.o(composer).b();
                    g4_2.b(photosHint, null, ThemeColors.hintColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                            composer, 0, 0, 65530);
                    composer.V(-546034527);
                    // The photos error message is drawn below the hint, in `errorColor`.
                    if (FormStateKt.readState(state).errors().photosError) {
                        g4_2.b(r0.c_2.W(2131689866, composer), null, ThemeColors.errorColor(), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, J1_2.o(composer).b(), composer, 0, 0, 65530);
                    }
                    composer.s();
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, spacingSmall));

                    // Horizontally scrolling row of photos
                    D0_2 photoScrollState = j4.a_2.N(composer);
                    // The strip modifier starts from the bare modifier and scrolls with its own
                    // state from `j4.a_2.N`, independent of the column's scroll.
                    q_2 photoRowModifier = a0.a_2.b(a0.n_2.a, new androidx.compose.foundation.f_2(photoScrollState, false, null, true, false));
                    u.j0_2 photoRowPolicy = i0_2.b(u.m_2.g(spacingSmall), rowAlignment, composer, 0);
                    int photoRowKeyHash = O.d_2.H(composer);
                    j0_2 photoRowLocals = composer.x();
                    q_2 photoRowMaterialized = a0.a_2.d(composer, photoRowModifier);
                    z0.i_2 photoRowFactory = z0.j_2.a();
                    composer.Z();
                    if (composer.A()) {
                        composer.l(photoRowFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, z0.j_2.c(), photoRowPolicy);
                    O.d_2.U(composer, z0.j_2.e(), photoRowLocals);
                    z0.h_2 photoRowKeyUpdate = z0.j_2.b();
                    if (composer.A() || !Q5.k_2.a(composer.K(), photoRowKeyHash)) {
                        n.a_2.n(photoRowKeyHash, composer, photoRowKeyHash, photoRowKeyUpdate);
                    }
                    O.d_2.U(composer, z0.j_2.d(), photoRowMaterialized);
                    composer.V(-1039884659);
                    // Photos already uploaded
                    Iterator iterator = ((Iterable) FormStateKt.readState(state).photos).iterator();
                    a0.i_2 removeAlignment;
                    M_2 contentScale;
                    androidx.compose.foundation.layout.b_2 boxScope;
                    a0.i_2 boxAlignment;
                    // The four layout values are assigned on every pass before the `hasNext`
                    // check. They therefore hold their values after the loop ends, even for an
                    // empty list, and the new-photo loop below reuses them.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        removeAlignment = a0.b_2.s;
                        contentScale = x0.i_2.a;
                        boxScope = androidx.compose.foundation.layout.b_2.a;
                        boxAlignment = a0.b_2.q;
                        if (!hasNext) {
                            break;
                        }
                        PetMediaDto photo = (PetMediaDto) iterator.next();
                        H photoBoxPolicy = u.q_2.e(boxAlignment, false);
                        int photoKeyHash = O.d_2.H(composer);
                        j0_2 photoLocals = composer.x();
                        q_2 photoMaterialized = a0.a_2.d(composer, modifier);
                        z0.i_2 photoFactory = z0.j_2.a();
                        composer.Z();
                        if (composer.A()) {
                            composer.l(photoFactory);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.c(), photoBoxPolicy);
                        O.d_2.U(composer, z0.j_2.e(), photoLocals);
                        z0.h_2 photoKeyUpdate = z0.j_2.b();
                        if (composer.A() || !Q5.k_2.a(composer.K(), photoKeyHash)) {
                            n.a_2.n(photoKeyHash, composer, photoKeyHash, photoKeyUpdate);
                        }
                        O.d_2.U(composer, z0.j_2.d(), photoMaterialized);
                        // The uploaded photo loads from its URL into a 72-unit square clipped to
                        // `cornerRadius`.
                        b3.p_2.c(photo.getUrl(), r0.c_2.W(2131689673, composer),
                                ComparableUtils.clip(androidx.compose.foundation.layout.c_2.l(modifier, 72), A.e_2.a(ThemeAlpha.cornerRadius)), contentScale, composer,
                                1572864);
                        composer.V(-774987261);
                        // The bitwise `|` runs both checks on every pass, rather than stopping at
                        // the first true one, before deciding whether to rebuild the remove
                        // callback for this photo.
                        boolean photoChanged = composer.f(photo) | composer.h(viewModel);
                        Object removeCallback = composer.K();
                        if (photoChanged || removeCallback == empty) {
                            removeCallback = new PetActionLambda(photo, 10, viewModel);
                            composer.f0(removeCallback);
                        }
                        P5.a_2 onRemove = (P5.a_2) removeCallback;
                        composer.s();
                        // Removing is allowed only while not submitting and only for photos whose
                        // `getId()` is non-null.
                        J1_2.f(onRemove, boxScope.a(modifier, removeAlignment), !FormStateKt.readState(state).isSubmitting() && photo.getId() != null, null, null, PetIcons.removePhotoIcon, composer,
                                196608, 24);
                        composer.r();
                    }
                    composer.s();
                    composer.V(-1039846999);
                    // Photos picked on the device and not uploaded yet
                    for (String uri : (List<String>) FormStateKt.readState(state).newPhotoUris) {
                        H newPhotoBoxPolicy = u.q_2.e(boxAlignment, false);
                        int newPhotoKeyHash = O.d_2.H(composer);
                        j0_2 newPhotoLocals = composer.x();
                        q_2 newPhotoMaterialized = a0.a_2.d(composer, modifier);
                        z0.i_2 newPhotoFactory = z0.j_2.a();
                        composer.Z();
                        if (composer.A()) {
                            composer.l(newPhotoFactory);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.c(), newPhotoBoxPolicy);
                        O.d_2.U(composer, z0.j_2.e(), newPhotoLocals);
                        z0.h_2 newPhotoKeyUpdate = z0.j_2.b();
                        if (composer.A() || !Q5.k_2.a(composer.K(), newPhotoKeyHash)) {
                            n.a_2.n(newPhotoKeyHash, composer, newPhotoKeyHash, newPhotoKeyUpdate);
                        }
                        O.d_2.U(composer, z0.j_2.d(), newPhotoMaterialized);
                        // The string is parsed as a `Uri` for display, with the same size and clip
                        // as uploaded photos.
                        b3.p_2.c(Uri.parse(uri), r0.c_2.W(2131689673, composer),
                                ComparableUtils.clip(androidx.compose.foundation.layout.c_2.l(modifier, 72), A.e_2.a(ThemeAlpha.cornerRadius)), contentScale, composer,
                                1572864);
                        composer.V(-774949488);
                        boolean uriChanged = composer.h(viewModel) | composer.f(uri);
                        Object removeNewCallback = composer.K();
                        if (uriChanged || removeNewCallback == empty) {
                            // The argument order differs from the uploaded-photo callback:
                            // view-model first, the integer 11, then the URI.
                            removeNewCallback = new PetActionLambda(viewModel, 11, uri);
                            composer.f0(removeNewCallback);
                        }
                        P5.a_2 onRemoveNew = (P5.a_2) removeNewCallback;
                        composer.s();
                        // New photos need no id, so only the submitting state gates their remove
                        // button.
                        J1_2.f(onRemoveNew, boxScope.a(modifier, removeAlignment), !FormStateKt.readState(state).isSubmitting(), null, null, PetIcons.removeNewPhotoIcon, composer, 196608, 24);
                        composer.r();
                    }
                    composer.s();
                    composer.V(-1039810841);
                    // Tile for adding more photos while slots remain
                    int photoCount = this.$photoCount;
                    // Zero or a negative count hides the tile entirely.
                    if (photoCount > 0) {
                        q_2 tileSize = androidx.compose.foundation.layout.c_2.l(modifier, 72);
                        float cornerRadius = ThemeAlpha.cornerRadius;
                        q_2 clippedTile = ComparableUtils.clip(tileSize, A.e_2.a(cornerRadius));
                        long borderColor = ThemeColors.borderColor;
                        A.d_2 tileShape = A.e_2.a(cornerRadius);
                        graphics2.S_2 borderBrush = new graphics2.S_2(borderColor);
                        // Adds a border of width 1, drawn with a brush of `borderColor` in the
                        // same rounded shape as the clip.
                        q_2 borderedTile = clippedTile.k(new BorderModifierNodeElement(1, borderBrush, tileShape));
                        boolean tileEnabled = !FormStateKt.readState(state).isSubmitting();
                        composer.V(-1039799172);
                        boolean countChanged = composer.d(photoCount);
                        e.g_2 onAddPhoto = this.$onAddPhoto;
                        boolean addChanged = countChanged | composer.h(onAddPhoto);
                        e.g_2 onTakePhoto = this.$onTakePhoto;
                        // `photoCount` and both launchers are checked with `|`, so any one of them
                        // changing rebuilds the callback.
                        boolean launchersChanged = addChanged | composer.h(onTakePhoto);
                        Object addCallback = composer.K();
                        if (launchersChanged || addCallback == empty) {
                            addCallback = new PhotoSourceAction(photoCount, 1, onAddPhoto, onTakePhoto);
                            composer.f0(addCallback);
                        }
                        P5.a_2 onAddClick = (P5.a_2) addCallback;
                        composer.s();
                        // Makes the bordered tile clickable, enabled only while not submitting.
                        q_2 clickableTile = androidx.compose.foundation.a_2.f(6, onAddClick, borderedTile, null, tileEnabled);
                        H tilePolicy = u.q_2.e(a0.b_2.u, false);
                        int tileKeyHash = O.d_2.H(composer);
                        j0_2 tileLocals = composer.x();
                        q_2 tileMaterialized = a0.a_2.d(composer, clickableTile);
                        z0.i_2 tileFactory = z0.j_2.a();
                        composer.Z();
                        if (composer.A()) {
                            composer.l(tileFactory);
                        } else {
                            composer.i0();
                        }
                        O.d_2.U(composer, z0.j_2.c(), tilePolicy);
                        O.d_2.U(composer, z0.j_2.e(), tileLocals);
                        z0.h_2 tileKeyUpdate = z0.j_2.b();
                        if (composer.A() || !Q5.k_2.a(composer.K(), tileKeyHash)) {
                            n.a_2.n(tileKeyHash, composer, tileKeyHash, tileKeyUpdate);
                        }
                        O.d_2.U(composer, z0.j_2.d(), tileMaterialized);
                        // Draws the icon from `u0_2.b0()` centred in the tile with `iconTint`.
                        w1_2.a(u0_2.b0(), r0.c_2.W(2131689853, composer), null, ThemeColors.iconTint, composer, 0, 4);
                        composer.r();
                    }
                    composer.s();
                    // Ends the photo strip row.
                    composer.r();
                    // A larger gap, `spacingLarge`, before the action buttons.
                    u.e_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, ThemeDimens.spacingLarge));
                    // The button text depends on whether the form is in edit mode or creating a
                    // new pet.
                    String submitText = r0.c_2.W(FormStateKt.readState(state).isEditMode() ? 2131689878 : 2131689880, composer);
                    composer.V(-545895390);
                    boolean submitChanged = composer.h(viewModel) | composer.h(context);
                    Object submitCallback = composer.K();
                    if (submitChanged || submitCallback == empty) {
                        // The submit action receives the context as well as the view-model, so
                        // changes to either rebuild it.
                        submitCallback = new PetActionLambda(viewModel, 12, context);
                        composer.f0(submitCallback);
                    }
                    P5.a_2 onSubmit = (P5.a_2) submitCallback;
                    composer.s();
                    // `isSubmitting()` is passed as the button's fifth argument, rather than as
                    // the enabled flag used elsewhere.
                    ButtonsKt.PrimaryButton(submitText, onSubmit, null, false, FormStateKt.readState(state).isSubmitting(), composer, 0, 12);
                    composer.V(-545891284);
                    // Delete appears only in edit mode, after a small gap, and is disabled while
                    // submitting or deleting.
                    if (FormStateKt.readState(state).isEditMode()) {
                        String deleteText = e0_2.i(modifier, ThemeDimens.spacingSmall, composer, 2131689857, composer);
                        composer.V(-545884879);
                        boolean deleteChanged = composer.h(viewModel);
                        Object deleteCallback = composer.K();
                        if (deleteChanged || deleteCallback == empty) {
                            // Code 26 selects the delete action; the retry button below uses 25
                            // with the same view-model.
                            deleteCallback = new PetActionHandler(26, viewModel);
                            composer.f0(deleteCallback);
                        }
                        composer.s();
                        ButtonsKt.SecondaryButton(deleteText, (P5.a_2) deleteCallback, null, !FormStateKt.readState(state).isSubmitting() && !FormStateKt.readState(state).isDeleting, composer, 0, 4);
                    }
                    composer.s();
                    // Ends the form column.
                    composer.r();
                    composer.s();
                } else {
                    composer.V(-405091829);
                    // The error text is produced by `ApiErrorMapper` from the load error and the
                    // context.
                    String errorMessage = ApiErrorMapper.message(loadError, context);
                    composer.V(-405088922);
                    boolean retryChanged = composer.h(viewModel);
                    Object retryCallback = composer.K();
                    if (retryChanged || retryCallback == empty) {
                        retryCallback = new PetActionHandler(25, viewModel);
                        composer.f0(retryCallback);
                    }
                    composer.s();
                    // Shows the error message with a retry button, padded like the loading and
                    // status screens.
                    ComparableUtils.ErrorScreen(errorMessage, (P5.a_2) retryCallback, androidx.compose.foundation.layout.a_2.i(modifier, padding), composer, 0, 0);
                    composer.s();
                }
            }
        }
        // Same result on every path, whether the form, an alternate screen, or nothing was built.
        return B_2.a;
    }
}
