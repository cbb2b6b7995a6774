/*
 * Builds the content placed inside an ExposedDropdownMenuBox scope for three dropdown variants,
 * picked by kind when the scope calls e. Each branch makes optional placeholder and
 * supporting-text lambdas, a label lambda, a trailing ButtonContent and a change callback, and
 * hands them with value, enabled and isError to J2_2.a. It then passes expanded, a dismiss action,
 * a width-limited modifier and a menu-content lambda to the scope's a method. Kinds 0 and 1 differ
 * only in keys and tags, while the other kind makes the field read-only and lists items through
 * PetScreenLambda.
 */
package app.dropdown.compose;

import K.J2_2;
import K.Z0_2;

import O.Y_2;

import app.navigation.serializers.NavigationLambda;
import app.notifications.StateToggleAction;

import java.util.List;

/**
 * What extra holds depends on kind: kinds 0 and 1 cast it to P5.c_2, the onSelect of the first
 * constructor, and any other kind casts it to Y_2, the extraState of the second constructor, so
 * constructor and kind must agree.
 */
public final class DropdownMenuContent2 implements P5.f_2 {
    /**
     * Values 0 and 1 pick the editable branches; any other value picks the read-only default
     * branch, and the second constructor always sets 2.
     */
    public final int kind;
    /**
     * When null, no placeholder lambda is built and J2_2.a receives null in that slot.
     */
    public final String hint;
    /**
     * When null, J2_2.a receives null instead of a supporting-text lambda.
     */
    public final String supportingText;
    public final String value;
    public final P5.c_2 onValueChange;
    public final boolean enabled;
    public final boolean isError;
    /**
     * Read twice per pass: for the trailing ButtonContent and as the first argument to the scope's
     * a method.
     */
    public final boolean expanded;
    /**
     * Passed to the change callback, the dismiss action and the menu-content lambda, so all three
     * receive the same object.
     */
    public final Y_2 expandedState;
    public final String label;
    public final List items;
    public final Object extra;

    /**
     * Stores onSelect in extra, which kinds 0 and 1 cast back to P5.c_2.
     */
    public DropdownMenuContent2(String hint, String supportingText, String value, P5.c_2 onValueChange, boolean enabled,
            boolean isError, boolean expanded, Y_2 expandedState, String label, List items, P5.c_2 onSelect, int kind) {
        this.kind = kind;
        this.hint = hint;
        this.supportingText = supportingText;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.isError = isError;
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.label = label;
        this.items = items;
        this.extra = onSelect;
    }

    /**
     * Fixes kind at 2, so e takes the default branch, which casts extra back to Y_2 for
     * PetScreenLambda.
     */
    public DropdownMenuContent2(String hint, String supportingText, String value, boolean enabled, boolean isError,
            boolean expanded, String label, Y_2 expandedState, List items, Y_2 extraState, P5.c_2 onValueChange) {
        this.kind = 2;
        this.hint = hint;
        this.supportingText = supportingText;
        this.value = value;
        this.enabled = enabled;
        this.isError = isError;
        this.expanded = expanded;
        this.label = label;
        this.expandedState = expandedState;
        this.items = items;
        this.extra = extraState;
        this.onValueChange = onValueChange;
    }

    /**
     * obj is the ExposedDropdownMenuBox scope, obj2 the $composer and obj3 a Number of change
     * bits; all three cases follow the same order of steps.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
        case 0: {
            Z0_2 ExposedDropdownMenuBox = (Z0_2) obj;
            O.p_2 $composer = (O.p_2) obj2;
            int $changed = ((Number) obj3).intValue();
            Q5.k_2.f("$this$ExposedDropdownMenuBox", ExposedDropdownMenuBox);
            // Mark whether the scope argument changed unless the caller already did
            int $dirty = ($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? $composer.f(ExposedDropdownMenuBox) : $composer.h(ExposedDropdownMenuBox)) ? 4 : 2)
                    : $changed;
            // $dirty & 0x13 keeps the bits worth 1, 2 and 16, and equality with 18 needs 2 and 16
            // set with 1 clear. For $changed = 16 with $composer.f returning false, $dirty = 18
            // and, if B() is true, only P() runs; if f returns true, $dirty = 20, 20 & 19 = 16,
            // and the full body runs.
            if (($dirty & 0x13) == 18 && $composer.B()) {
                $composer.P();
            } else {
                // Each V(key) and p(false) pair brackets one optional lambda or remembered value,
                // with its own fixed key at each site.
                $composer.V(-1498857611);
                String hint = this.hint;
                // A null hint leaves the placeholder null; otherwise TextLambda gets the hint with
                // tag 9.
                W.a_2 placeholderLambda = hint == null ? null : W.f_2.b(-318402823, new TextLambda(hint, 9), $composer);
                $composer.p(false);
                $composer.V(-1498851467);
                String supportingText = this.supportingText;
                W.a_2 supportingTextLambda = supportingText != null ? W.f_2.b(1303622917, new TextLambda(supportingText, 10), $composer) : null;
                $composer.p(false);
                a0.n_2 companion = a0.n_2.a;
                // Starts from ExposedDropdownMenuBox.b(), while the menu modifier further down
                // starts from the plain companion.
                a0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(ExposedDropdownMenuBox.b(), 1.0F);
                $composer.V(-1498862948);
                P5.c_2 onValueChange = this.onValueChange;
                boolean changed = $composer.f(onValueChange);
                Object remembered = $composer.K();
                O.S_2 empty = O.l_2.a;
                Y_2 expandedState = this.expandedState;
                // The SearchAction is rebuilt and handed to f0 when $composer.f reports
                // onValueChange as changed or K() returns the O.l_2.a sentinel; otherwise the
                // object K() returned is used as is.
                if (changed || remembered == empty) {
                    remembered = new SearchAction(0, expandedState, onValueChange);
                    $composer.f0(remembered);
                }
                P5.c_2 changeCallback = (P5.c_2) remembered;
                $composer.p(false);
                String label = this.label;
                W.a_2 labelLambda = W.f_2.b(-1172099265, new TextLambda(label, 11), $composer);
                boolean expanded = this.expanded;
                W.a_2 trailingIconLambda = W.f_2.b(-1451589796, new ButtonContent(1, expanded), $composer);
                // The fifth argument is false here, where the read-only default branch passes
                // true; value comes first and changeCallback second.
                J2_2.a(value, changeCallback, fillWidthModifier, enabled, false, null, labelLambda, placeholderLambda, null, trailingIconLambda, null, null, supportingTextLambda, isError, null, null, null,
                        true, 0, 0, null, null, null, $composer, 806879232, 12582912, 0, 8244528);
                $composer.V(-1498842443);
                Object rememberedDismiss = $composer.K();
                // Unlike the change callback, this value depends only on the sentinel check, so
                // the StateToggleAction is built with the expandedState of the first pass.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggleAction(expandedState, 3);
                    $composer.f0(rememberedDismiss);
                }
                P5.a_2 onDismiss = (P5.a_2) rememberedDismiss;
                $composer.p(false);
                // The menu is limited with 280 through c_2.h; the default branch passes 320.
                a0.q_2 menuModifier = androidx.compose.foundation.layout.c_2.h(companion, 0.0F, 280, 1);
                List items = this.items;
                // Kind 0 is set only through the first constructor, which stores onSelect in
                // extra, so this cast holds.
                P5.c_2 onSelect = (P5.c_2) extra;
                W.a_2 menuContent = W.f_2.b(713582307, new DropdownMenuContent(items, onSelect, onValueChange, expandedState, 0), $composer);
                // 6 | $dirty << 3 & 0x70 parses as 6 | (($dirty << 3) & 0x70), moving $dirty's
                // bits worth 2, 4 and 8 to 16, 32 and 64; for $dirty = 20 it gives 6 | 32 = 38.
                ExposedDropdownMenuBox.a(this.expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0F, 0.0F, null, menuContent, $composer, 432,
                        6 | $dirty << 3 & 0x70, 1016);
            }
            // Whether the body ran or only P() did, the result is C5.B_2.a.
            return C5.B_2.a;
        }
        // Same steps as case 0 with its own keys and tags: TextLambda 13 to 15, ButtonContent 2,
        // SearchAction 1, StateToggleAction 4 and DropdownMenuContent 1.
        case 1: {
            Z0_2 ExposedDropdownMenuBox = (Z0_2) obj;
            O.p_2 $composer = (O.p_2) obj2;
            int $changed = ((Number) obj3).intValue();
            Q5.k_2.f("$this$ExposedDropdownMenuBox", ExposedDropdownMenuBox);
            int $dirty = ($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? $composer.f(ExposedDropdownMenuBox) : $composer.h(ExposedDropdownMenuBox)) ? 4 : 2)
                    : $changed;
            if (($dirty & 0x13) == 18 && $composer.B()) {
                $composer.P();
            } else {
                $composer.V(1402642288);
                String hint = this.hint;
                W.a_2 placeholderLambda = hint == null ? null : W.f_2.b(154983505, new TextLambda(hint, 13), $composer);
                $composer.p(false);
                $composer.V(1402648432);
                String supportingText = this.supportingText;
                W.a_2 supportingTextLambda = supportingText != null ? W.f_2.b(2132088157, new TextLambda(supportingText, 14), $composer) : null;
                $composer.p(false);
                a0.n_2 companion = a0.n_2.a;
                a0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(ExposedDropdownMenuBox.b(), 1.0F);
                $composer.V(1402636951);
                P5.c_2 onValueChange = this.onValueChange;
                boolean changed = $composer.f(onValueChange);
                Object remembered = $composer.K();
                O.S_2 empty = O.l_2.a;
                Y_2 expandedState = this.expandedState;
                if (changed || remembered == empty) {
                    remembered = new SearchAction(1, expandedState, onValueChange);
                    $composer.f0(remembered);
                }
                P5.c_2 changeCallback = (P5.c_2) remembered;
                $composer.p(false);
                String label = this.label;
                W.a_2 labelLambda = W.f_2.b(-1615735273, new TextLambda(label, 15), $composer);
                boolean expanded = this.expanded;
                W.a_2 trailingIconLambda = W.f_2.b(1105758580, new ButtonContent(2, expanded), $composer);
                J2_2.a(value, changeCallback, fillWidthModifier, enabled, false, null, labelLambda, placeholderLambda, null, trailingIconLambda, null, null, supportingTextLambda, isError, null, null, null,
                        true, 0, 0, null, null, null, $composer, 806879232, 12582912, 0, 8244528);
                $composer.V(1402657456);
                Object rememberedDismiss = $composer.K();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggleAction(expandedState, 4);
                    $composer.f0(rememberedDismiss);
                }
                P5.a_2 onDismiss = (P5.a_2) rememberedDismiss;
                $composer.p(false);
                a0.q_2 menuModifier = androidx.compose.foundation.layout.c_2.h(companion, 0.0F, 280, 1);
                List items = this.items;
                P5.c_2 onSelect = (P5.c_2) extra;
                W.a_2 menuContent = W.f_2.b(1787340475, new DropdownMenuContent(items, onSelect, onValueChange, expandedState, 1), $composer);
                ExposedDropdownMenuBox.a(this.expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0F, 0.0F, null, menuContent, $composer, 432,
                        6 | $dirty << 3 & 0x70, 1016);
            }
            return C5.B_2.a;
        }
        // Reached for kind 2 from the second constructor: the field is read-only, the change
        // callback is a NavigationLambda(12) unrelated to onValueChange, and onValueChange goes
        // only to the menu content.
        default: {
            Z0_2 ExposedDropdownMenuBox = (Z0_2) obj;
            O.p_2 $composer = (O.p_2) obj2;
            int $changed = ((Number) obj3).intValue();
            Q5.k_2.f("$this$ExposedDropdownMenuBox", ExposedDropdownMenuBox);
            int $dirty = ($changed & 6) == 0 ? $changed | ((($changed & 8) == 0 ? $composer.f(ExposedDropdownMenuBox) : $composer.h(ExposedDropdownMenuBox)) ? 4 : 2)
                    : $changed;
            if (($dirty & 0x13) == 18 && $composer.B()) {
                $composer.P();
            } else {
                $composer.V(375259311);
                String hint = this.hint;
                W.a_2 placeholderLambda = hint == null ? null : W.f_2.b(-1686910606, new TextLambda(hint, 5), $composer);
                $composer.p(false);
                $composer.V(375265455);
                String supportingText = this.supportingText;
                W.a_2 supportingTextLambda = supportingText != null ? W.f_2.b(-1075065218, new TextLambda(supportingText, 6), $composer) : null;
                $composer.p(false);
                a0.n_2 companion = a0.n_2.a;
                a0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.d(ExposedDropdownMenuBox.b(), 1.0F);
                $composer.V(375255805);
                Object remembered = $composer.K();
                O.S_2 empty = O.l_2.a;
                // No $composer.f check on onValueChange here, since onValueChange is not passed to
                // the NavigationLambda.
                if (remembered == empty) {
                    remembered = new NavigationLambda(12);
                    $composer.f0(remembered);
                }
                P5.c_2 changeCallback = (P5.c_2) remembered;
                $composer.p(false);
                String label = this.label;
                W.a_2 labelLambda = W.f_2.b(-1316361928, new TextLambda(label, 7), $composer);
                boolean expanded = this.expanded;
                W.a_2 trailingIconLambda = W.f_2.b(658786709, new ButtonContent(0, expanded), $composer);
                // Read-only field: the text itself is not editable here
                J2_2.a(value, changeCallback, fillWidthModifier, enabled, true, null, labelLambda, placeholderLambda, null, trailingIconLambda, null, null, supportingTextLambda, isError, null, null, null, true,
                        0, 0, null, null, null, $composer, 806903856, 12582912, 0, 8244512);
                $composer.V(375274479);
                Object rememberedDismiss = $composer.K();
                Y_2 expandedState = this.expandedState;
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateToggleAction(expandedState, 2);
                    $composer.f0(rememberedDismiss);
                }
                P5.a_2 onDismiss = (P5.a_2) rememberedDismiss;
                $composer.p(false);
                a0.q_2 menuModifier = androidx.compose.foundation.layout.c_2.h(companion, 0.0F, 320, 1);
                // Expects the Y_2 that the second constructor stores in extra.
                Y_2 extraState = (Y_2) extra;
                List items = this.items;
                P5.c_2 onValueChange = this.onValueChange;
                // No onSelect is passed here; extraState and onValueChange go to PetScreenLambda
                // with tag 0 instead.
                W.a_2 menuContent = W.f_2.b(92118492, new PetScreenLambda(items, extraState, onValueChange, expandedState, 0), $composer);
                ExposedDropdownMenuBox.a(this.expanded, onDismiss, menuModifier, null, false, null, 0L, 0.0F, 0.0F, null, menuContent, $composer, 432,
                        6 | $dirty << 3 & 0x70, 1016);
            }
            return C5.B_2.a;
        }
        }
    }
}
