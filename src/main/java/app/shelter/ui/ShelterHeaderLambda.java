/*
 * Draws the top parts of the shelter screen and the breed list through one caseIndex switch over a
 * single ShelterDto. Case 0 shows the avatar; case 1 the name, plus a label in the accent colour
 * when the verified check passes; case 2 wraps a case-1 copy in contentSurface; any other index
 * loops over the breed names. ShelterDetailsContent uses cases 0 and 2 as list rows, and
 * ShelterDetailsLambda uses case 3 inside its breed layout.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;
import K.w0_2;

import O.p_2;

import app.dropdown.compose.BreedItemLambda;
import app.notifications.RouteProvider;
import app.ui.compose.ComposeHelpers;
import theme.ThemeColors;

import ru.dorrarix.app.core.network.models.ShelterDto;

public final class ShelterHeaderLambda implements P5.f_2 {
    public final int caseIndex;
    public final ShelterDto shelter;

    public ShelterHeaderLambda(ShelterDto shelterDto, int i) {
        this.caseIndex = i;
        this.shelter = shelterDto;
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
                    ComposeHelpers.shelterAvatar(this.shelter, composer, 0);
                }
                return B_2.a;
            case 1:
                p_2 composer2 = (p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    String name = this.shelter.getName();
                    Object consume = composer2.k(o4_2.a);
                    g4_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume).g, composer2, 0, 0, 65534);
                    // The label is drawn only when Q5.k_2.a returns true for getVerified() and
                    // Boolean.TRUE.
                    if (Q5.k_2.a(this.shelter.getVerified(), Boolean.TRUE)) {
                        String stringResource = r0.c_2.W(2131689818, composer2);
                        Object consume2 = composer2.k(o4_2.a);
                        g4_2.b(stringResource, null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume2).m, composer2, 0, 0, 65530);
                    }
                }
                return B_2.a;
            case 2:
                p_2 composer3 = (p_2) obj2;
                int i3 = ((Number) obj3).intValue();
                if ((i3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    ComposeHelpers.contentSurface(W.f_2.b(1375288341, new ShelterHeaderLambda(this.shelter, 1), composer3), composer3, 6);
                }
                return B_2.a;
            default:
                p_2 composer4 = (p_2) obj2;
                int i4 = ((Number) obj3).intValue();
                if ((i4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    // Breed names are drawn in list order, one entry each, and an empty list draws
                    // nothing.
                    for (String str : this.shelter.getBreeds()) {
                        composer4.V(1119348354);
                        Object rememberedValue = composer4.K();
                        // Only when K() returns the O.l_2.a sentinel is a new RouteProvider(21)
                        // built and passed to f0; otherwise the value from K() is used as is.
                        if (rememberedValue == O.l_2.a) {
                            rememberedValue = new RouteProvider(21);
                            composer4.f0(rememberedValue);
                        }
                        composer4.p(false);
                        // The stored value is cast to P5.a_2 and passed first, while
                        // BreedItemLambda(str, 21) supplies the content for this breed name.
                        w0_2.a((P5.a_2) rememberedValue, W.f_2.b(-359189314, new BreedItemLambda(str, 21), composer4), null, false, null, null, null, null, null, null, null, composer4, 54, 0);
                    }
                }
                return B_2.a;
        }
    }
}
