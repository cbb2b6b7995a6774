/*
 * Renders the shelter details card (species scope, breeds and average price) through a caseIndex
 * switch. Case 1 wraps a case-0 copy in contentSurface. Case 0 draws each part only when its data
 * exists, matching the test ShelterDetailsContent uses before adding the row. The species line
 * maps three known lowercase values to string resources and shows any other value unchanged.
 * Breeds go to ShelterHeaderLambda case 3 inside H.a, and the price is formatted by
 * AppHelpers.formatPriceRub using the stored Context.
 */
package app.shelter.ui;

import C5.B_2;

import K.g4_2;
import K.n4_2;
import K.o4_2;

import O.e0_2;
import O.p_2;

import android.content.Context;

import java.util.Locale;

import app.helpers.AppHelpers;
import app.ui.compose.ComposeHelpers;
import ru.dorrarix.app.core.network.models.ShelterDto;
import theme.ThemeDimens;

import u.H;

public final class ShelterDetailsLambda implements P5.f_2 {
    public final int caseIndex;
    public final ShelterDto shelter;
    public final Context context;

    public ShelterDetailsLambda(ShelterDto shelterDto, Context context, int i) {
        this.caseIndex = i;
        this.shelter = shelterDto;
        this.context = context;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Both branches return this same unit value.
        B_2 unit = B_2.a;
        Context context = this.context;
        ShelterDto shelterDto = this.shelter;
        switch (this.caseIndex) {
            case 0:
                p_2 composer = (p_2) obj2;
                int i = ((Number) obj3).intValue();
                if ((i & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String speciesScope = shelterDto.getSpeciesScope();
                    // A null or t0-true scope becomes null, which skips the whole species line
                    // below.
                    if (speciesScope == null || Y5.j_2.t0(speciesScope)) {
                        speciesScope = null;
                    }
                    composer.V(1232438018);
                    if (speciesScope != null) {
                        String stringResource = r0.c_2.W(2131689698, composer);
                        // This span is closed by the p(false) after the hash dispatch; each
                        // unmatched branch also calls V(-1205386419) then p(false), so all three
                        // fallbacks make identical calls.
                        composer.V(2099763257);
                        // Known species scopes get a localized label; any other value is shown as is
                        String lowerCase = speciesScope.toLowerCase(Locale.ROOT);
                        // The dispatch switches on hashCode first and then confirms with equals,
                        // so a different string that shares a hash still falls through and is
                        // shown unchanged.
                        int hashCode = lowerCase.hashCode();
                        if (hashCode != 98262) {
                            if (hashCode != 99644) {
                                if (hashCode != 3029889 || !lowerCase.equals("both")) {
                                    composer.V(-1205386419);
                                    composer.p(false);
                                } else {
                                    // On a match, speciesScope is replaced by the text returned
                                    // from e0_2.h, so the line shows that resource text instead of
                                    // the raw value.
                                    speciesScope = e0_2.h(composer, -1205388301, 2131690030, composer, false);
                                }
                            } else if (lowerCase.equals("dog")) {
                                speciesScope = e0_2.h(composer, -1205390254, 2131690032, composer, false);
                            } else {
                                composer.V(-1205386419);
                                composer.p(false);
                            }
                        } else if (lowerCase.equals("cat")) {
                            speciesScope = e0_2.h(composer, -1205392174, 2131690031, composer, false);
                        } else {
                            composer.V(-1205386419);
                            composer.p(false);
                        }
                        composer.p(false);
                        // The line is the label, a colon, a space, then the mapped or raw scope;
                        // the raw value keeps its original case, so "Horses" is shown as label +
                        // ": Horses".
                        g4_2.b(stringResource + ": " + speciesScope, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) composer.k(o4_2.a)).k, composer, 0, 0, 65534);
                    }
                    composer.p(false);
                    composer.V(1232451579);
                    if (!shelterDto.getBreeds().isEmpty()) {
                        float spacing = ThemeDimens.spacing;
                        // The same spacing value is passed twice through u.m_2.g, and the breed
                        // entries come from ShelterHeaderLambda case 3 using this shelter.
                        H.a(null, u.m_2.g(spacing), u.m_2.g(spacing), 0, 0, null, W.f_2.b(-1924667727, new ShelterHeaderLambda(shelterDto, 3), composer), composer, 1572864, 57);
                    }
                    composer.p(false);
                    Number averagePriceRub = shelterDto.getAveragePriceRub();
                    if (averagePriceRub != null) {
                        // intValue() truncates a fractional Number, so 1500.9 is formatted as
                        // 1500.
                        String formatPriceRub = AppHelpers.formatPriceRub(context, averagePriceRub.intValue());
                        Object consume = composer.k(o4_2.a);
                        g4_2.b(formatPriceRub, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n4_2) consume).k, composer, 0, 0, 65534);
                    }
                }
                return unit;
            default:
                p_2 composer2 = (p_2) obj2;
                int i2 = ((Number) obj3).intValue();
                if ((i2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Index 0 makes the surface content run the body branch with the same shelter
                    // and context.
                    ComposeHelpers.contentSurface(W.f_2.b(-745326543, new ShelterDetailsLambda(shelterDto, context, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}
