/*
 * Renders the shelter contacts card through a caseIndex switch shaped like the about card. Case 1
 * wraps a case-0 copy of the three strings in contentSurface. Case 0 draws a heading, then the
 * city, the address and a labelled phone line, skipping each null field. ShelterDetailsContent
 * creates the case-1 instance only when at least one field is usable, nulling the rest first.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.p_2;

import app.ui.compose.ComposeHelpers;
import theme.ThemeColors;

public final class ShelterContactsLambda implements P5.f_2 {
    public final int caseIndex;
    public final String city;
    public final String address;
    public final String phone;

    /**
     * Unlike ShelterAboutLambda, the case index comes first in this constructor, so argument order
     * must be watched when building instances.
     */
    public ShelterContactsLambda(int i, String str, String str2, String str3) {
        this.caseIndex = i;
        this.city = str;
        this.address = str2;
        this.phone = str3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj2;
                int i = ((Number) obj3).intValue();
                // Same skip test as the other three-argument callbacks: flags 16 with B() true
                // calls only P(), while flags 17 always draws.
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String stringResource = r0.c_2.W(2131689842, composer);
                    Object consume = composer.k(o4_2.a);
                    g4_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume).h, composer, 0, 0, 65534);
                    // City and address each sit in their own V/p(false) span that is closed
                    // whether or not the text is drawn; the phone line after them has no span.
                    composer.V(1232392064);
                    String str = this.city;
                    if (str != null) {
                        Object consume2 = composer.k(o4_2.a);
                        g4_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume2).j, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    composer.V(1232401602);
                    String str2 = this.address;
                    if (str2 != null) {
                        Object consume3 = composer.k(o4_2.a);
                        // The address uses the secondary colour and style k; the city above uses
                        // the default colour with style j.
                        g4_2.b(str2, null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume3).k, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    String str3 = this.phone;
                    if (str3 != null) {
                        // The phone text is a resource label, a colon and a space, then the
                        // number, so a phone of "123" is shown as label + ": 123".
                        g4_2.b(r0.c_2.W(2131689697, composer) + ": " + str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(o4_2.a)).k, composer, 0, 0, 65534);
                    }
                }
                return B_2.a;
            default:
                p_2 composer2 = (p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Index 0 makes the surface content run the body branch with the same city,
                    // address and phone.
                    ComposeHelpers.contentSurface(W.f_2.b(1001691248, new ShelterContactsLambda(0, this.city, this.address, this.phone), composer2), composer2, 6);
                }
                return B_2.a;
        }
    }
}
