/*
 * Renders the shelter "about" card as a three-argument callback whose branch is picked by
 * caseIndex. Case 1 wraps a fresh case-0 instance that carries the same two descriptions in
 * ComposeHelpers.contentSurface. Case 0 draws a heading from a string resource, then the short and
 * the full description, each only when it is non-null. ShelterDetailsContent builds the case-1
 * instance after turning unusable descriptions into null, so null is the only skip signal needed
 * here.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.p_2;

import app.ui.compose.ComposeHelpers;
import theme.ThemeColors;

public final class ShelterAboutLambda implements P5.f_2 {
    /**
     * Selects the branch in e: 0 draws the card body, and any other value draws the surface
     * wrapper around a case-0 copy.
     */
    public final int caseIndex;
    public final String shortDescription;
    public final String fullDescription;

    public ShelterAboutLambda(String str, String str2, int i) {
        this.caseIndex = i;
        this.shortDescription = str;
        this.fullDescription = str2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj2;
                int i = ((Number) obj3).intValue();
                // With flags 16 the mask gives 16, so if B() also returns true only P() runs and
                // nothing is drawn; with flags 17 the mask gives 17 and the body is always drawn.
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String stringResource = r0.c_2.W(2131689841, composer);
                    Object consume = composer.k(o4_2.a);
                    g4_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume).h, composer, 0, 0, 65534);
                    // Opens a span that the p(false) below closes whether or not the short
                    // description is drawn, so both paths make the same calls.
                    composer.V(1232351785);
                    String str = this.shortDescription;
                    if (str != null) {
                        Object consume2 = composer.k(o4_2.a);
                        g4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume2).j, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    String str2 = this.fullDescription;
                    if (str2 != null) {
                        Object consume3 = composer.k(o4_2.a);
                        // The full description differs from the short one only in using
                        // ThemeColors.secondary and style k instead of style j.
                        g4_2.b(str2, null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume3).k, composer, 0, 0, 65530);
                    }
                }
                return B_2.a;
            default:
                p_2 composer2 = (p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // The inner instance gets index 0, so the surface content runs the body branch
                    // above rather than recursing into this wrapper branch.
                    ComposeHelpers.contentSurface(W.f_2.b(1776146233, new ShelterAboutLambda(this.shortDescription, this.fullDescription, 0), composer2), composer2, 6);
                }
                return B_2.a;
        }
    }
}
