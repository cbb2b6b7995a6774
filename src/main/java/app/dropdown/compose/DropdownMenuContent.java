/*
 * Turns the options list into q_2.b calls inside the scope argument. An empty list produces a
 * single call that uses a shared lambda and a RouteProvider(21) cached in the composer. Otherwise
 * each option string gets its own call, labelled through a DropdownItemLambda and given a
 * ClearAction cached with composer.K and composer.f0. The two variants differ only in the group
 * keys passed to composer.V, the shared lambda, the DropdownItemLambda code (12 or 16) and the
 * ClearAction variant (0 or 1).
 */
package app.dropdown.compose;

import C5.B_2;
import K.q_2;
import O.S_2;
import O.Y_2;
import O.l_2;
import O.p_2;
import P5.c_2;
import Q5.k_2;
import W.a_2;
import app.notifications.RouteProvider;
import java.util.List;
import u.w_2;

public final class DropdownMenuContent implements P5.f_2 {
    public final int variant;
    /**
     * Passed to each ClearAction together with $onSelect. A new ClearAction is built when
     * composer.f reports a change for either callback or for the option.
     */
    public final c_2 $onChange;
    public final List $options;
    public final c_2 $onSelect;
    /**
     * Handed unchanged to every ClearAction, which sets it to false after a selection.
     */
    public final Y_2 $selectedLabel$delegate;

    public DropdownMenuContent(List options, c_2 onSelect, c_2 onChange, Y_2 selectedLabel, int variant) {
        this.variant = variant;
        this.$options = options;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$selectedLabel$delegate = selectedLabel;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                w_2 scope = (w_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                k_2.f("$this$ExposedDropdownMenu", scope);
                // Tests bits 0 and 4 of the flags (mask 17). Flags of 16 or 18 give 16, and
                // together with composer.B() returning true they lead to composer.P() and no
                // items. Flags of 0 or 17 always build the items.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    List list = this.$options;
                    // With no options there is still exactly one q_2.b call rather than none.
                    if (list.isEmpty()) {
                        composer.V(933403390);
                        a_2 composableLambda = DropdownHelperLambdaHolder.helper;
                        composer.V(1415595810);
                        // RouteProvider(21) is created and stored with f0 only when K returns the
                        // l_2.a marker. Any other cached object is reused as it is.
                        Object rememberedValue = composer.K();
                        S_2 emptyMarker = l_2.a;
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new RouteProvider(21);
                            composer.f0(rememberedValue);
                        }
                        // Each composer.V here is paired with a composer.p(false). The inner pair
                        // closes once the cached value is settled, and the outer pair closes after
                        // the q_2.b call.
                        composer.p(false);
                        q_2.b(composableLambda, (P5.a_2) rememberedValue, null, null, null, false, null, null, null, composer, 196662, 476);
                        composer.p(false);
                    } else {
                        composer.V(933886835);
                        // This is an unchecked cast: an element that is not a String throws
                        // ClassCastException when the loop reaches it.
                        for (String option : (List<String>) list) {
                            a_2 composableLambda = W.f_2.b(1713447431, new DropdownItemLambda(option, 12), composer);
                            composer.V(260778251);
                            c_2 onSelect = this.$onSelect;
                            // The non-short-circuit | makes composer.f run for all three values on
                            // every pass, so no check is skipped after an earlier one reports a
                            // change.
                            boolean changed = composer.f(onSelect) | composer.f(option);
                            c_2 onChange = this.$onChange;
                            boolean anyChanged = changed | composer.f(onChange);
                            Object rememberedValue = composer.K();
                            // A cached ClearAction is reused only when onSelect, option and
                            // onChange are all unchanged and K did not return the marker.
                            // Otherwise a fresh one with variant 0 replaces it.
                            if (anyChanged || rememberedValue == l_2.a) {
                                rememberedValue = new ClearAction(onSelect, option, onChange, this.$selectedLabel$delegate, 0);
                                composer.f0(rememberedValue);
                            }
                            composer.p(false);
                            q_2.b(composableLambda, (P5.a_2) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        // Closes the group opened with key 933886835, after the last option has
                        // been handled.
                        composer.p(false);
                    }
                }
                return B_2.a;
            }
            // Follows the same flow as variant 0, but with its own group keys,
            // DropdownSecondaryLambdaHolder.iconLambda, DropdownItemLambda code 16 and ClearAction
            // variant 1.
            default: {
                w_2 scope = (w_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                k_2.f("$this$ExposedDropdownMenu", scope);
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    List list = this.$options;
                    if (list.isEmpty()) {
                        composer.V(2053223300);
                        a_2 composableLambda = DropdownSecondaryLambdaHolder.iconLambda;
                        composer.V(481887677);
                        Object rememberedValue = composer.K();
                        S_2 emptyMarker = l_2.a;
                        if (rememberedValue == emptyMarker) {
                            rememberedValue = new RouteProvider(21);
                            composer.f0(rememberedValue);
                        }
                        composer.p(false);
                        q_2.b(composableLambda, (P5.a_2) rememberedValue, null, null, null, false, null, null, null, composer, 196662, 476);
                        composer.p(false);
                    } else {
                        composer.V(2053705443);
                        for (String option : (List<String>) list) {
                            a_2 composableLambda = W.f_2.b(1453185759, new DropdownItemLambda(option, 16), composer);
                            composer.V(-239598045);
                            c_2 onSelect = this.$onSelect;
                            boolean changed = composer.f(onSelect) | composer.f(option);
                            c_2 onChange = this.$onChange;
                            boolean anyChanged = changed | composer.f(onChange);
                            Object rememberedValue = composer.K();
                            if (anyChanged || rememberedValue == l_2.a) {
                                rememberedValue = new ClearAction(onSelect, option, onChange, this.$selectedLabel$delegate, 1);
                                composer.f0(rememberedValue);
                            }
                            composer.p(false);
                            q_2.b(composableLambda, (P5.a_2) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                        composer.p(false);
                    }
                }
                return B_2.a;
            }
        }
    }
}
