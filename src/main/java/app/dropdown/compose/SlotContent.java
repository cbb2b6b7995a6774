/*
 * Picks one of six composable bodies by index and treats item as the data that body expects: a
 * list of strings, a RecommendedBreedDto, a W.a_2, a PetDetailsViewModel, a MainTab or, for any
 * other index, a BreederViewModel. Every body skips its work through P() when its flags have bit 0
 * clear and bit 4 set and B() returns true. Bodies 0 and 1 emit one element per string, body 2
 * hands off to the item, body 4 shows a tab icon, and bodies 3 and the default build a report
 * action bound to a view model.
 */
package app.dropdown.compose;

import app.feed.PetDetailsViewModel;
import flow2.ActionIcons;
import app.flow2.PetActionHandler;
import java.util.List;
import app.main.MainTab;
import app.model.BreederViewModel;
import app.notifications.RouteProvider;
import ru.dorrarix.app.core.network.models.RecommendedBreedDto;
import app.shelter.ui.ShelterComposables;
import theme.ThemeAlpha;
import theme.ThemeColors;

public final class SlotContent implements P5.f_2 {

    /**
     * Selects the branch in e(); it must match the runtime type of item, or the cast in that
     * branch throws ClassCastException.
     */
    public final int index;
    public final Object item;

    public SlotContent(int i, Object obj) {
        this.index = i;
        this.item = obj;
    }

    @Override // P5.f_2
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                u.O_2 flowRowScope = (u.O_2) obj;
                O.p_2 composer = (O.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Q5.k_2.f("$this$FlowRow", flowRowScope);
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Each string gets its own chip, labelled through LabelContent variant 18.
                    for (final String str : (List<String>) this.item) {
                        composer.V(1629736197);
                        Object rememberedValue = composer.K();
                        // The RouteProvider(21) action has no change checks, so it is built only
                        // when the stored value is the O.l_2.a marker and is then kept.
                        if (rememberedValue == O.l_2.a) {
                            rememberedValue = new RouteProvider(21);
                            composer.f0(rememberedValue);
                        }
                        composer.p(false);
                        // Unlike ChipListContent, this passes false in the position where that
                        // class passes its enabled flag.
                        K.w0_2.d((P5.a_2) rememberedValue, W.f_2.b(-551487999, new LabelContent(str, 18), composer), null, false, null, null, null, null, null, null, null, null, composer, 25014, 0);
                    }
                }
                return C5.B_2.a;

            case 1:
                u.O_2 flowRowScope2 = (u.O_2) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Q5.k_2.f("$this$FlowRow", flowRowScope2);
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Each reason becomes one K.Z3_2.a element, given ThemeAlpha.medium through
                    // A.e_2.a and ThemeColors.surface at factor 0.15 through h0.t_2.b.
                    for (final String str2 : ((RecommendedBreedDto) this.item).getReasons()) {
                        K.Z3_2.a(null, A.e_2.a(ThemeAlpha.medium), h0.t_2.b(0.15f, ThemeColors.surface), 0L, 0.0f, 0.0f, null, W.f_2.b(-1986671675, new LabelContent(str2, 19), composer2), composer2, 12582912, 121);
                    }
                }
                return C5.B_2.a;
            case 2:
                u.O_2 flowRowScope3 = (u.O_2) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Q5.k_2.f("$this$FlowRow", flowRowScope3);
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    ((W.a_2) this.item).i(composer3, 0);
                }
                return C5.B_2.a;
            case 3:
                u.k0_2 rowScope = (u.k0_2) obj;
                O.p_2 composer4 = (O.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Q5.k_2.f("$this$TopAppBar", rowScope);
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.P();
                } else {
                    composer4.V(463149892);
                    PetDetailsViewModel viewModel = (PetDetailsViewModel) this.item;
                    // The PetActionHandler bound to openReport is rebuilt only when h reports that
                    // the view model changed, or when the stored value is the O.l_2.a marker.
                    boolean changed = composer4.h(viewModel);
                    Object rememberedValue2 = composer4.K();
                    if (changed || rememberedValue2 == O.l_2.a) {
                        rememberedValue2 = new PetActionHandler(0, viewModel, PetDetailsViewModel.class, "openReport", "openReport()V", 0, 2);
                        composer4.f0(rememberedValue2);
                    }
                    composer4.p(false);
                    K.J1_2.j((P5.a_2) rememberedValue2, null, false, null, null, null, null, null, null, ActionIcons.reportIcon, composer4, 805306368, 510);
                }
                return C5.B_2.a;
            case 4:
                u.s_2 badgedBoxScope = (u.s_2) obj;
                O.p_2 composer5 = (O.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Q5.k_2.f("$this$BadgedBox", badgedBoxScope);
                if ((intValue5 & 17) == 16 && composer5.B()) {
                    composer5.P();
                } else {
                    MainTab mainTab = (MainTab) this.item;
                    // The label text comes from passing labelRes to r0.c_2.W with the same
                    // composer, and it is shown next to the tab's icon.
                    K.w1_2.a(mainTab.icon, r0.c_2.W(mainTab.labelRes, composer5), null, 0L, composer5, 0, 12);
                }
                return C5.B_2.a;
            default:
                u.k0_2 rowScope2 = (u.k0_2) obj;
                O.p_2 composer6 = (O.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Q5.k_2.f("$this$TopAppBar", rowScope2);
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.P();
                } else {
                    composer6.V(-484513190);
                    BreederViewModel viewModel2 = (BreederViewModel) this.item;
                    // Follows the same pattern as index 3 but for BreederViewModel, with 15
                    // instead of 2 as the last handler argument and
                    // ShelterComposables.textButtonLambda as the content.
                    boolean changed2 = composer6.h(viewModel2);
                    Object rememberedValue3 = composer6.K();
                    if (changed2 || rememberedValue3 == O.l_2.a) {
                        rememberedValue3 = new PetActionHandler(0, viewModel2, BreederViewModel.class, "openReport", "openReport()V", 0, 15);
                        composer6.f0(rememberedValue3);
                    }
                    composer6.p(false);
                    K.J1_2.j((P5.a_2) rememberedValue3, null, false, null, null, null, null, null, null, ShelterComposables.textButtonLambda, composer6, 805306368, 510);
                }
                return C5.B_2.a;
        }
    }
}
