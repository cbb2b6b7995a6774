/*
 * Six stateless text pieces for the shelter screens, shared as singleton instances picked by
 * caseIndex and wrapped by ShelterComposables. Cases 0, 4 and 5 draw one resource string with a
 * null style; case 1 draws a heading with style h; case 2 draws a secondary-colour note; case 3
 * places ShelterComposables.petsEmptyBlock (case 2) inside contentSurface. Every case first
 * applies the 17/16 flag test and only calls P() when it matches and B() returns true.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.p_2;

import app.ui.compose.ComposeHelpers;
import theme.ThemeColors;

public final class ShelterSectionLambda implements P5.f_2 {
    /**
     * Constants map to cases in order: TEXT_BUTTON_A 0, ITEM_HEADER 1, ORG_BLOCK 2, ITEM_PETS 3,
     * ITEM_ABOUT 4, TEXT_BUTTON_B 5; ITEM_ABOUT draws a single plain string, and ITEM_PETS draws
     * the empty-pets surface.
     */
    public static final ShelterSectionLambda TEXT_BUTTON_A = new ShelterSectionLambda(0);
    public static final ShelterSectionLambda ITEM_HEADER = new ShelterSectionLambda(1);
    public static final ShelterSectionLambda ORG_BLOCK = new ShelterSectionLambda(2);
    public static final ShelterSectionLambda ITEM_PETS = new ShelterSectionLambda(3);
    public static final ShelterSectionLambda ITEM_ABOUT = new ShelterSectionLambda(4);
    public static final ShelterSectionLambda TEXT_BUTTON_B = new ShelterSectionLambda(5);
    /**
     * Any value other than 0 to 4 falls to the default branch, so 5 and anything larger draw the
     * same text.
     */
    public final int caseIndex;

    public ShelterSectionLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj2;
                int i = ((Number) obj3).intValue();
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Case 0 uses the same string resource as ShelterToolbarLambda case 1, but in
                    // the primary colour.
                    g4_2.b(r0.c_2.W(2131689990, composer), null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return B_2.a;
            case 1:
                p_2 composer2 = (p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    String stringResource = r0.c_2.W(2131689844, composer2);
                    Object consume = composer2.k(o4_2.a);
                    g4_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume).h, composer2, 0, 0, 65534);
                }
                return B_2.a;
            case 2:
                p_2 composer3 = (p_2) obj2;
                int i3 = ((Number) obj3).intValue();
                if ((i3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // Case 2 is the text that case 3 shows, through the shared petsEmptyBlock
                    // wrapper.
                    String stringResource2 = r0.c_2.W(2131689845, composer3);
                    Object consume2 = composer3.k(o4_2.a);
                    g4_2.b(stringResource2, null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume2).k, composer3, 0, 0, 65530);
                }
                return B_2.a;
            case 3:
                p_2 composer4 = (p_2) obj2;
                int i4 = ((Number) obj3).intValue();
                if ((i4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    // Case 3 draws no text itself; it passes the shared wrapper to contentSurface
                    // with 6 as the last argument, as the other surface wrappers do.
                    ComposeHelpers.contentSurface(ShelterComposables.petsEmptyBlock, composer4, 6);
                }
                return B_2.a;
            case 4:
                p_2 composer5 = (p_2) obj2;
                int i5 = ((Number) obj3).intValue();
                if ((i5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    // Cases 4 and 5 differ only in the resource they draw; both pass a null style
                    // and the mask 131070.
                    g4_2.b(r0.c_2.W(2131689485, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return B_2.a;
            default:
                p_2 composer6 = (p_2) obj2;
                int i6 = ((Number) obj3).intValue();
                if ((i6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    g4_2.b(r0.c_2.W(2131689988, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return B_2.a;
        }
    }
}
