/*
 * Renders one of four composable slots chosen by kind, with target and state as that slot's
 * inputs. The slots are a header with the feed_title_main title, an openFilters button and
 * segmented content; a button bound to a MatchPrompt; a header built from ScreenDefaults content
 * with navigation and action slots; and a deletePet button for the pet form. Each branch casts
 * target and state to the types it needs, so pairing a kind with the wrong objects throws
 * ClassCastException. Callbacks are stored through the composer and rebuilt only when their inputs
 * change, so the same instance is kept across passes.
 */
package app.flow2;

import K.J1_2;
import K.g4_2;
import K.m4_2;
import K.n4_2;
import K.o4_2;
import K.p3_2;

import O.S_2;
import O.Y_2;
import O.j0_2;

import app.dropdown.compose.SlotContent;
import app.feed.FeedViewModel;
import app.feed.MatchPrompt;
import app.feed.PetDetailsViewModel;
import app.notifications.ComposeScreenLambda;
import app.notifications.PetActionLambda;
import app.notifications.SegmentedButtonContent;
import app.pet.editor.PetEditorIcons;
import app.pets.screens.PetFormUiState;
import app.pets.screens.PetFormViewModel;
import app.references.FeedFunctionRef;
import app.theme.ThemeColors;
import app.theme.ThemeDimens;

import ru.dorrarix.app.R;

import u.i0_2;
import u.l0_2;

public final class ComposableContentSlot implements P5.e_2 {
    /**
     * 0, 1 and 2 pick the first three branches; every other value takes the delete-button branch.
     */
    public final int kind;
    public final Object target;
    public final Object state;

    public ComposableContentSlot(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        // empty is the sentinel each remembered-value check compares against, and unit is the
        // value every branch returns.
        S_2 empty = O.l_2.a;
        C5.B_2 unit = C5.B_2.a;
        Object state = this.state;
        Object target = this.target;
        // kind selects which composable slot this instance renders
        switch (this.kind) {
            case 0:
                O.p_2 composer = (O.p_2) p1;
                // The body is skipped only when the low two bits of p2 equal 2 and composer.B()
                // also returns true; any other flag value, such as 0 or 3, always runs the body.
                if ((3 & ((Number) p2).intValue()) == 2 && composer.B()) {
                    composer.P();
                } else {
                    a0.n_2 companion = a0.n_2.a;
                    a0.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                    a0.q_2 padding = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, ThemeDimens.spacingLarge, ThemeDimens.spacingMedium);
                    // The outer node follows a fixed order: its measure policy, composition locals
                    // and modifier are captured first, then the node is created or reused, then
                    // each value is written, and the key-hash write runs only when inserting or
                    // when the stored key differs.
                    u.v_2 rowMeasurePolicy = u.u_2.a(u.m_2.c, a0.b_2.C, composer, 0);
                    int compoundKeyHash = composer.P_3;
                    j0_2 currentCompositionLocalMap = composer.m();
                    a0.q_2 materialize = a0.a_2.d(composer, padding);
                    z0.k_2.p.getClass();
                    z0.i_2 composeNodeFactory = z0.j_2.b;
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
                    z0.h_2 setCompositionLocals = z0.j_2.e;
                    O.d_2.U(composer, setCompositionLocals, currentCompositionLocalMap);
                    z0.h_2 compositeKeyHashUpdate = z0.j_2.g;
                    if (composer.O_3 || !Q5.k_2.a(composer.K(), compoundKeyHash)) {
                        n.a_2.n(compoundKeyHash, composer, compoundKeyHash, compositeKeyHashUpdate);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.U(composer, setModifier, materialize);
                    a0.h_2 vertical = a0.b_2.A;
                    // The inner node repeats the same sequence with companion as its modifier and
                    // flag 48, reusing the node factory and setter objects fetched for the outer
                    // one.
                    u.j0_2 rowMeasurePolicy2 = i0_2.b(u.m_2.a, vertical, composer, 48);
                    int compoundKeyHash2 = composer.P_3;
                    j0_2 currentCompositionLocalMap2 = composer.m();
                    a0.q_2 materialize2 = a0.a_2.d(composer, companion);
                    composer.Z();
                    if (composer.O_3) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    O.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy2);
                    O.d_2.U(composer, setCompositionLocals, currentCompositionLocalMap2);
                    if (composer.O_3 || !Q5.k_2.a(composer.K(), compoundKeyHash2)) {
                        n.a_2.n(compoundKeyHash2, composer, compoundKeyHash2, compositeKeyHashUpdate);
                    }
                    O.d_2.U(composer, setModifier, materialize2);
                    l0_2 rowScope = l0_2.a_4;
                    // The title text comes from the feed_title_main resource and takes the
                    // row-scope modifier built from companion, with its style read from the
                    // composer's o4_2.a value.
                    g4_2.b(r0.c_2.W(R.string.feed_title_main, composer), rowScope.b(companion, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(o4_2.a)).g, composer, 0, 0, 65532);
                    composer.V(-915312353);
                    boolean changed = composer.h(target);
                    Object rememberedValue = composer.K();
                    // The openFilters reference is built when target changed or the slot still
                    // holds the empty sentinel; otherwise the stored instance is reused, so the
                    // button keeps the same callback identity.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new FeedFunctionRef(0, target, FeedViewModel.class, "openFilters", "openFilters()V", 0, 20);
                        composer.f0(rememberedValue);
                    }
                    P5.a_2 actionFunction = (P5.a_2) rememberedValue;
                    composer.p(false);
                    J1_2.f(actionFunction, null, false, null, null, FilterButtonContent.content, composer, 196608, 30);
                    // The order of the two p(true) calls matters: the segmented content is emitted
                    // between them, after the title row and the filters button.
                    composer.p(true);
                    // Here target must be a FeedViewModel and state a Y_2; both go to
                    // SegmentedButtonContent with kind 1 under the fixed key -1367532053.
                    p3_2.b(fillMaxWidth, 0.0F, W.f_2.b(-1367532053, new SegmentedButtonContent((FeedViewModel) target, (Y_2) state, 1), composer), composer, 390);
                    composer.p(true);
                }
                return unit;
            case 1:
                O.p_2 composer2 = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.V(-1028933272);
                    // The single | makes both f checks run on every pass, so either a new target
                    // or a new state rebuilds the callback.
                    boolean changed2 = composer2.f(target) | composer2.f(state);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == empty) {
                        // target must be a P5.c_2 and state a MatchPrompt; PetActionLambda binds
                        // them with code 5.
                        rememberedValue2 = new PetActionLambda((P5.c_2) target, 5, (MatchPrompt) state);
                        composer2.f0(rememberedValue2);
                    }
                    P5.a_2 actionFunction2 = (P5.a_2) rememberedValue2;
                    composer2.p(false);
                    J1_2.j(actionFunction2, null, false, null, null, null, null, null, null, FormDefaults.content, composer2, 805306368, 510);
                }
                return unit;
            case 2:
                O.p_2 composer3 = (O.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // target must be a P5.a_2 and state a PetDetailsViewModel; each is wrapped
                    // into its own content under a fixed key, while the first slot is the static
                    // ScreenDefaults content.
                    W.a_2 headerContent = ScreenDefaults.content;
                    W.a_2 navigationContent = W.f_2.b(-569565477, new ComposeScreenLambda((P5.a_2) target, 10), composer3);
                    W.a_2 actionsContent = W.f_2.b(1075765188, new SlotContent(3, (PetDetailsViewModel) state), composer3);
                    float defaultElevation = m4_2.a;
                    // The colors passed here are derived from ThemeColors.background.
                    K.z_2.b(headerContent, null, navigationContent, actionsContent, 0.0F, null, m4_2.a(ThemeColors.background, composer3), composer3, 3462, 178);
                }
                return unit;
            default:
                O.p_2 composer4 = (O.p_2) p1;
                // Same skip rule as the other branches, written in inverted form: the body runs
                // unless the low two bits equal 2 and B() returns true.
                if ((((Number) p2).intValue() & 3) != 2 || !composer4.B()) {
                    composer4.V(-404618358);
                    boolean changed3 = composer4.h(target);
                    Object rememberedValue3 = composer4.K();
                    if (changed3 || rememberedValue3 == empty) {
                        // The deletePet reference is rebuilt only when target changes, and target
                        // must be a PetFormViewModel.
                        rememberedValue3 = new PetFormFunctionRef(0, target, PetFormViewModel.class, "deletePet", "deletePet()V", 0, 28);
                        composer4.f0(rememberedValue3);
                    }
                    P5.a_2 actionFunction3 = (P5.a_2) rememberedValue3;
                    composer4.p(false);
                    // The enabled argument is the negation of isDeleting read from state, so
                    // isDeleting true gives false and the button is disabled while a delete is in
                    // progress.
                    J1_2.j(actionFunction3, null, !((PetFormUiState) ((Y_2) state).getValue()).isDeleting, null, null, null, null, null, null, PetEditorIcons.DELETE, composer4, 805306368, 506);
                } else {
                    composer4.P();
                }
                return unit;
        }
    }
}
