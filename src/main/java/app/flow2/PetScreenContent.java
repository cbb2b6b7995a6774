/*
 * Draws one of three Compose bodies, chosen by the arity field. e receives a scope, the composer
 * and an int of change flags. Mode 1 wraps the feed in AppPullToRefresh and nests, as the refresh
 * content, a mode-0 instance built from the same fields. Mode 0 then picks loading, error, empty
 * or list content from the FeedUiState in uiState. Mode 2 lays out a form column: headings, two
 * chip rows, a dropdown over the list held in viewModel, role-dependent text fields and two
 * buttons. Each callback handed down is stored with f0 and rebuilt only when the composer flags
 * one of its inputs or K returns O.l_2.a.
 */
package app.flow2;

import K.g4_2;

import O.S_2;
import O.T0_2;
import O.Y_2;
import O.j0_2;

import app.chat3.FilterChipsContent;
import app.common.CommonComponents;
import app.dropdown.compose.StateSetter;
import app.feed.FeedUiState;
import app.feed.FeedViewModel;
import app.feed.PurchaseType;
import app.inputs.TextFields;
import app.model.BreederRole;
import app.model.BreederState;
import app.pickers.Pickers;
import app.refs.BoundFunctionReference;
import app.shelter.ui.PetSaveAction;
import app.tls.ScreenHelpers;
import app.ui.UiHelpers;

import java.util.List;

import ru.dorrarix.app.core.network.ApiError;
import ru.dorrarix.app.core.network.ApiErrorMapper;

import theme.ThemeDimens;

import u.d0_2;

public final class PetScreenContent implements P5.f_2 {
    // Selects the rendered body: 0 = feed inside pull-to-refresh, 1 = scaffold content, 2 = bottom sheet form.
    public final int arity;
    /**
     * Holds FeedUiState in modes 0 and 1 and BreederState in mode 2. e casts getValue() to the
     * type of its mode, so a mismatched constructor call fails at that cast.
     */
    public final Y_2 uiState;
    /**
     * A FeedViewModel in modes 0 and 1. In mode 2 it is the List of dropdown options.
     */
    public final Object viewModel;
    /**
     * A p0.a_2 in modes 0 and 1, keyed into both ViewModelAction callbacks. In mode 2 it is a Y_2
     * text state for the second breeder field.
     */
    public final Object noteState;
    /**
     * A P5.c_2 in modes 0 and 1, handed to ShelterScreenContent. In mode 2 it is a Y_2 text state
     * for the first breeder field.
     */
    public final Object nameState;
    /**
     * Passed to the action bar and list content in mode 0, and captured by both PetSaveAction
     * callbacks in mode 2.
     */
    public final P5.a_2 onDismiss;
    /**
     * Passed to ShelterScreenContent in mode 0, and captured by both PetSaveAction callbacks in
     * mode 2.
     */
    public final P5.c_2 onSelect;

    /**
     * Builds mode 0. Mode 1 calls this constructor with its own fields to create its
     * pull-to-refresh content.
     */
    public PetScreenContent(FeedViewModel viewModel, P5.a_2 onDismiss, P5.c_2 onSelect, p0.a_2 noteState, P5.c_2 nameState, Y_2 uiState) {
        this.arity = 0;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.noteState = noteState;
        this.nameState = nameState;
        this.uiState = uiState;
    }

    /**
     * Builds mode 1, with the same argument types as mode 0 but uiState moved to second place.
     */
    public PetScreenContent(FeedViewModel viewModel, Y_2 uiState, P5.a_2 onDismiss, P5.c_2 onSelect, p0.a_2 noteState, P5.c_2 nameState) {
        this.arity = 1;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.noteState = noteState;
        this.nameState = nameState;
    }

    /**
     * Builds mode 2. viewModel receives the dropdown option list, and both text states arrive as
     * Y_2.
     */
    public PetScreenContent(Y_2 uiState, List viewModel, Y_2 nameState, Y_2 noteState, P5.c_2 onSelect, P5.a_2 onDismiss) {
        this.arity = 2;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.noteState = noteState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        T0_2 mutableState = this.uiState;
        // i starts at 2. In mode 1 it becomes 4 when composer2.f(padding) is true, and it is ORed
        // into the flags only when the bits under mask 6 are clear.
        int i = 2;
        C5.B_2 unit = C5.B_2.a;
        Object mutableState2 = this.nameState;
        Object mutableState3 = this.noteState;
        // When composer.K returns this marker, a remembered callback is built for the first time
        // rather than reused.
        S_2 emptyMarker = O.l_2.a;
        Object obj = this.viewModel;
        switch (this.arity) {
            case 0:
                u.s_2 pullRefreshScope = (u.s_2) o;
                O.p_2 composer = (O.p_2) o2;
                int intValue = ((Number) o3).intValue();
                Q5.k_2.f("$this$AppPullToRefresh", pullRefreshScope);
                // If the flags masked with 17 equal 16 and composer.B() is true, only composer.P()
                // runs and no content call is made on this pass.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else if (((FeedUiState) mutableState.getValue()).isLoading && ((FeedUiState) mutableState.getValue()).pets.isEmpty()) {
                    // Each branch opens its own composer.V group under a distinct key and closes
                    // it with p(false). The group nesting therefore stays balanced whichever
                    // branch runs.
                    composer.V(-567717096);
                    CommonComponents.showLoading(0, 1, composer, null);
                    composer.p(false);
                } else if (((FeedUiState) mutableState.getValue()).error != null && ((FeedUiState) mutableState.getValue()).pets.isEmpty()) {
                    composer.V(-567714457);
                    ApiError apiError = ((FeedUiState) mutableState.getValue()).error;
                    Q5.k_2.c(apiError);
                    // ApiErrorMapper.map turns the error into a value that r0.c_2.W resolves with
                    // the composer, giving the message passed to showError.
                    String resolve = r0.c_2.W(ApiErrorMapper.map(apiError), composer);
                    composer.V(-567710694);
                    FeedViewModel feedViewModel = (FeedViewModel) obj;
                    boolean changed = composer.h(feedViewModel);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == emptyMarker) {
                        // Built only when composer.h flags feedViewModel or nothing is stored yet.
                        // Each BoundFunctionReference in e gets its own last number, from 21 to
                        // 27, alongside the method name and descriptor it binds.
                        rememberedValue = new BoundFunctionReference(0, feedViewModel, FeedViewModel.class, "retry", "retry()V", 0, 22);
                        composer.f0(rememberedValue);
                    }
                    Q5.i_2 kFunction = (Q5.i_2) rememberedValue;
                    composer.p(false);
                    CommonComponents.showError(resolve, (P5.a_2) kFunction, null, composer, 0, 4);
                    composer.p(false);
                } else if (((FeedUiState) mutableState.getValue()).pets.isEmpty()) {
                    composer.V(-567707946);
                    boolean emptyByFilters = ((FeedUiState) mutableState.getValue()).emptyByFilters;
                    PurchaseType mode = ((FeedUiState) mutableState.getValue()).filters.mode;
                    composer.V(-567703008);
                    FeedViewModel feedViewModel2 = (FeedViewModel) obj;
                    boolean changed2 = composer.h(feedViewModel2);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new BoundFunctionReference(0, feedViewModel2, FeedViewModel.class, "openFilters", "openFilters()V", 0, 23);
                        composer.f0(rememberedValue2);
                    }
                    Q5.i_2 kFunction2 = (Q5.i_2) rememberedValue2;
                    composer.p(false);
                    P5.a_2 actionFunction = (P5.a_2) kFunction2;
                    composer.V(-567699006);
                    FeedViewModel feedViewModel3 = (FeedViewModel) obj;
                    boolean changed3 = composer.h(feedViewModel3);
                    Object rememberedValue3 = composer.K();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new BoundFunctionReference(0, feedViewModel3, FeedViewModel.class, "toggleSegment", "toggleSegment()V", 0, 24);
                        composer.f0(rememberedValue3);
                    }
                    Q5.i_2 kFunction3 = (Q5.i_2) rememberedValue3;
                    composer.p(false);
                    ScreenHelpers.BuyOrRentActionBar(emptyByFilters, mode, actionFunction, this.onDismiss, (P5.a_2) kFunction3, null, composer, 0, 32);
                    composer.p(false);
                } else {
                    composer.V(-567696069);
                    FeedUiState feedUiState = (FeedUiState) mutableState.getValue();
                    composer.V(-567692443);
                    p0.a_2 noteState = (p0.a_2) mutableState3;
                    boolean changed4 = composer.h(noteState);
                    FeedViewModel feedViewModel4 = (FeedViewModel) obj;
                    // The checks are joined with a non-short-circuit |, so both composer.h calls
                    // always run. The action is rebuilt when either noteState or the view model is
                    // flagged.
                    boolean z2 = changed4 | composer.h(feedViewModel4);
                    Object rememberedValue4 = composer.K();
                    if (z2 || rememberedValue4 == emptyMarker) {
                        // ViewModelAction variants 0 and 1 capture the same noteState and view
                        // model and differ only in the final argument.
                        rememberedValue4 = new ViewModelAction(noteState, feedViewModel4, 0);
                        composer.f0(rememberedValue4);
                    }
                    P5.a_2 actionFunction2 = (P5.a_2) rememberedValue4;
                    composer.p(false);
                    composer.V(-567686392);
                    boolean z3 = composer.h(noteState) | composer.h(feedViewModel4);
                    Object rememberedValue5 = composer.K();
                    if (z3 || rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new ViewModelAction(noteState, feedViewModel4, 1);
                        composer.f0(rememberedValue5);
                    }
                    P5.a_2 actionFunction3 = (P5.a_2) rememberedValue5;
                    composer.p(false);
                    composer.V(-567680454);
                    FeedViewModel feedViewModel5 = (FeedViewModel) obj;
                    boolean changed5 = composer.h(feedViewModel5);
                    Object rememberedValue6 = composer.K();
                    if (changed5 || rememberedValue6 == emptyMarker) {
                        // A separate retry reference with its own remember group, key 25, distinct
                        // from the one built for the error branch.
                        rememberedValue6 = new BoundFunctionReference(0, feedViewModel5, FeedViewModel.class, "retry", "retry()V", 0, 25);
                        composer.f0(rememberedValue6);
                    }
                    Q5.i_2 kFunction4 = (Q5.i_2) rememberedValue6;
                    composer.p(false);
                    P5.a_2 actionFunction4 = (P5.a_2) kFunction4;
                    composer.V(-567678720);
                    FeedViewModel feedViewModel6 = (FeedViewModel) obj;
                    boolean changed6 = composer.h(feedViewModel6);
                    Object rememberedValue7 = composer.K();
                    if (changed6 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new BoundFunctionReference(0, feedViewModel6, FeedViewModel.class, "openFilters", "openFilters()V", 0, 26);
                        composer.f0(rememberedValue7);
                    }
                    Q5.i_2 kFunction5 = (Q5.i_2) rememberedValue7;
                    composer.p(false);
                    P5.a_2 actionFunction5 = (P5.a_2) kFunction5;
                    composer.V(-567673086);
                    FeedViewModel feedViewModel7 = (FeedViewModel) obj;
                    boolean changed7 = composer.h(feedViewModel7);
                    Object rememberedValue8 = composer.K();
                    if (changed7 || rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new BoundFunctionReference(0, feedViewModel7, FeedViewModel.class, "toggleSegment", "toggleSegment()V", 0, 27);
                        composer.f0(rememberedValue8);
                    }
                    Q5.i_2 kFunction6 = (Q5.i_2) rememberedValue8;
                    composer.p(false);
                    // nameState, stored as Object, is cast to P5.c_2 only here; onSelect and
                    // onDismiss pass through unchanged.
                    ScreenHelpers.ShelterScreenContent(feedUiState, this.onSelect, actionFunction2, actionFunction3, actionFunction4, actionFunction5, this.onDismiss, (P5.c_2) mutableState2, (P5.a_2) kFunction6, composer, 0);
                    composer.p(false);
                }
                return unit;
            case 1:
                d0_2 paddingValues = (d0_2) o;
                O.p_2 composer2 = (O.p_2) o2;
                int intValue2 = ((Number) o3).intValue();
                Q5.k_2.f("padding", paddingValues);
                // When the bits under mask 6 are clear, 4 is ORed in if composer2.f(padding) is
                // true, and 2 otherwise. For example, flags 0 with f true give 4; then 4 & 19 is
                // 0, not 18, so the content below runs.
                if ((intValue2 & 6) == 0) {
                    if (composer2.f(paddingValues)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                // Skipping needs the flags under mask 19 to equal 18 and composer2.B() to be true;
                // only composer2.P() then runs.
                if ((intValue2 & 19) == 18 && composer2.B()) {
                    composer2.P();
                } else {
                    boolean isRefreshing = ((FeedUiState) mutableState.getValue()).isRefreshing;
                    composer2.V(1424691101);
                    FeedViewModel feedViewModel8 = (FeedViewModel) obj;
                    boolean changed8 = composer2.h(feedViewModel8);
                    Object rememberedValue9 = composer2.K();
                    if (changed8 || rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new BoundFunctionReference(0, feedViewModel8, FeedViewModel.class, "refresh", "refresh()V", 0, 21);
                        composer2.f0(rememberedValue9);
                    }
                    Q5.i_2 kFunction7 = (Q5.i_2) rememberedValue9;
                    composer2.p(false);
                    P5.a_2 actionFunction6 = (P5.a_2) kFunction7;
                    // The pull-to-refresh modifier is androidx.compose.foundation.layout.a_2.i
                    // applied to layout.c_2.c and the incoming padding.
                    a0.q_2 c = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c, paddingValues);
                    P5.c_2 nameCallback = (P5.c_2) mutableState2;
                    Y_2 ui = this.uiState;
                    // The content is a new mode-0 PetScreenContent wrapped by W.f_2.b under key
                    // -1284561430. Its argument order (viewModel, onDismiss, onSelect, noteState,
                    // nameState, uiState) puts every field back into the same slot it holds here.
                    CommonComponents.AppPullToRefresh(isRefreshing, actionFunction6, c, W.f_2.b(-1284561430, new PetScreenContent((FeedViewModel) obj, this.onDismiss, this.onSelect, (p0.a_2) mutableState3, nameCallback, ui), composer2), composer2, 3072);
                }
                return unit;
            default:
                // Mode 2 runs for any arity other than 0 and 1.
                u.w_2 cardScope = (u.w_2) o;
                O.p_2 composer3 = (O.p_2) o2;
                int intValue3 = ((Number) o3).intValue();
                Q5.k_2.f("$this$ModalBottomSheet", cardScope);
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // Fraction 1.0f and ThemeDimens.sheetPadding size the column, and
                    // ThemeDimens.sectionSpacing sets the gap between its children.
                    a0.q_2 c2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(a0.n_2.a, 1.0f), ThemeDimens.sheetPadding);
                    u.d_2 alignment = u.m_2.a;
                    u.v_2 h = u.u_2.a(u.m_2.g(ThemeDimens.sectionSpacing), a0.b_2.C, composer3, 0);
                    // i2 is read before the node is emitted. Later it is compared with
                    // composer3.K(), so n.a_2.n runs only when O_3 is set or the stored value
                    // differs from i2.
                    int i2 = composer3.P_3;
                    j0_2 m = composer3.m();
                    a0.q_2 composeUi = a0.a_2.d(composer3, c2);
                    z0.k_2.p.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer3.Z();
                    // O_3 chooses between composer3.l(constructor) and composer3.i0(). Either way,
                    // the O.d_2.U calls that follow apply h, m and composeUi to the node.
                    if (composer3.O_3) {
                        composer3.l(constructor);
                    } else {
                        composer3.i0();
                    }
                    O.d_2.U(composer3, z0.j_2.f, h);
                    O.d_2.U(composer3, z0.j_2.e, m);
                    z0.h_2 nodeUpdateFunction = z0.j_2.g;
                    if (composer3.O_3 || !Q5.k_2.a(composer3.K(), i2)) {
                        n.a_2.n(i2, composer3, i2, nodeUpdateFunction);
                    }
                    O.d_2.U(composer3, z0.j_2.d, composeUi);
                    // Two headings, each a string resource resolved through r0.c_2.W and drawn by
                    // g4_2.b with all other arguments left to mask 131070.
                    g4_2.b(r0.c_2.W(2131689848, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    g4_2.b(r0.c_2.W(2131689708, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    float f = ThemeDimens.chipSpacing;
                    Y_2 formState = this.uiState;
                    // Both chip rows share formState and the ThemeDimens.chipSpacing gap.
                    // FilterChipsContent variants 1 and 2 each get their own W.f_2.b key.
                    u.H.a(null, u.m_2.g(f), null, 0, 0, null, W.f_2.b(-1283358941, new FilterChipsContent(formState, 1), composer3), composer3, 1572864, 61);
                    g4_2.b(r0.c_2.W(2131689716, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    u.H.a(null, u.m_2.g(f), null, 0, 0, null, W.f_2.b(743172748, new FilterChipsContent(formState, 2), composer3), composer3, 1572864, 61);
                    // A null selectedOption is shown as an empty string, so the dropdown always
                    // receives a String.
                    String str = ((BreederState) formState.getValue()).selectedOption;
                    if (str == null) {
                        str = "";
                    }
                    composer3.V(1913218608);
                    boolean changed9 = composer3.f(formState);
                    Object rememberedValue10 = composer3.K();
                    if (changed9 || rememberedValue10 == emptyMarker) {
                        // StateSetter variants 11 and 12 both wrap formState and are rebuilt only
                        // when composer3.f flags formState.
                        rememberedValue10 = new StateSetter(formState, 11);
                        composer3.f0(rememberedValue10);
                    }
                    P5.c_2 changeCallback = (P5.c_2) rememberedValue10;
                    composer3.p(false);
                    composer3.V(1913221904);
                    boolean changed10 = composer3.f(formState);
                    Object rememberedValue11 = composer3.K();
                    if (changed10 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new StateSetter(formState, 12);
                        composer3.f0(rememberedValue11);
                    }
                    P5.c_2 changeCallback2 = (P5.c_2) rememberedValue11;
                    composer3.p(false);
                    String resolve2 = r0.c_2.W(2131689683, composer3);
                    String resolve3 = r0.c_2.W(2131689705, composer3);
                    // The List held in viewModel becomes the dropdown's options, with
                    // changeCallback second and changeCallback2 fourth among the arguments.
                    Pickers.DropdownField(str, changeCallback, (List) obj, changeCallback2, resolve2, null, false, false, null, resolve3, composer3, 0, 480);
                    // This group is opened before the role test and closed after it, so it exists
                    // whether or not the two text fields are drawn.
                    composer3.V(1913228830);
                    Y_2 nameField = (Y_2) mutableState2;
                    Y_2 noteField = (Y_2) mutableState3;
                    // Extra text fields are shown only for the breeder role.
                    if (((BreederState) formState.getValue()).role == BreederRole.BREEDER) {
                        // nameField and noteField each get a StateSetter (variants 13 and 14),
                        // keyed only on their own state.
                        String str2 = (String) nameField.getValue();
                        composer3.V(1913233051);
                        boolean changed11 = composer3.f(nameField);
                        Object rememberedValue12 = composer3.K();
                        if (changed11 || rememberedValue12 == emptyMarker) {
                            rememberedValue12 = new StateSetter(nameField, 13);
                            composer3.f0(rememberedValue12);
                        }
                        P5.c_2 changeCallback3 = (P5.c_2) rememberedValue12;
                        composer3.p(false);
                        TextFields.AppTextField(str2, changeCallback3, r0.c_2.W(2131689710, composer3), null, null, 3, false, false, 0, 0, null, false, composer3, 196608, 0, 4056);
                        String str3 = (String) noteField.getValue();
                        composer3.V(1913242651);
                        boolean changed12 = composer3.f(noteField);
                        Object rememberedValue13 = composer3.K();
                        if (changed12 || rememberedValue13 == emptyMarker) {
                            rememberedValue13 = new StateSetter(noteField, 14);
                            composer3.f0(rememberedValue13);
                        }
                        P5.c_2 changeCallback4 = (P5.c_2) rememberedValue13;
                        composer3.p(false);
                        TextFields.AppTextField(str3, changeCallback4, r0.c_2.W(2131689709, composer3), null, null, 3, false, false, 0, 0, null, false, composer3, 196608, 0, 4056);
                    }
                    composer3.p(false);
                    P5.c_2 onFieldsSubmitted = this.onSelect;
                    P5.a_2 onSubmit = this.onDismiss;
                    String resolve4 = r0.c_2.W(2131689703, composer3);
                    composer3.V(1913253533);
                    // All five captured values feed the change check, so a new PetSaveAction is
                    // built when any of them is flagged. Variant 0 takes nameField, noteField and
                    // formState in that order.
                    boolean changed13 = composer3.f(nameField) | composer3.f(noteField) | composer3.f(onFieldsSubmitted) | composer3.f(formState) | composer3.f(onSubmit);
                    Object rememberedValue14 = composer3.K();
                    if (changed13 || rememberedValue14 == emptyMarker) {
                        rememberedValue14 = new PetSaveAction(onFieldsSubmitted, onSubmit, nameField, noteField, formState, 0);
                        composer3.f0(rememberedValue14);
                    }
                    P5.a_2 actionFunction7 = (P5.a_2) rememberedValue14;
                    composer3.p(false);
                    UiHelpers.LabeledActionButton(resolve4, actionFunction7, null, false, false, composer3, 0, 28);
                    String resolve5 = r0.c_2.W(2131689711, composer3);
                    composer3.V(1913275426);
                    boolean changed14 = composer3.f(formState) | composer3.f(nameField) | composer3.f(noteField) | composer3.f(onFieldsSubmitted) | composer3.f(onSubmit);
                    Object rememberedValue15 = composer3.K();
                    if (changed14 || rememberedValue15 == emptyMarker) {
                        // Variant 1 takes formState before nameField and noteField, an argument
                        // order different from variant 0's call.
                        rememberedValue15 = new PetSaveAction(onFieldsSubmitted, onSubmit, formState, nameField, noteField, 1);
                        composer3.f0(rememberedValue15);
                    }
                    P5.a_2 actionFunction8 = (P5.a_2) rememberedValue15;
                    composer3.p(false);
                    // The second button uses LabeledActionButtonEnabled with mask 12, unlike the
                    // first button's LabeledActionButton with mask 28.
                    UiHelpers.LabeledActionButtonEnabled(resolve5, actionFunction8, null, false, composer3, 0, 12);
                    // composer3.p(true) ends the column started after composer3.Z(); it is the
                    // only p call in e that passes true.
                    composer3.p(true);
                }
                return unit;
        }
    }
}
