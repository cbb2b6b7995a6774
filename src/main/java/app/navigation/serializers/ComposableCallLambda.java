/*
 * Renders one of four composable screens for a value captured at construction, picking the screen
 * by selector when invoked with a Composer. Selector 0 shows a NavScreen, 1 a RecommendedBreed, 2
 * a StateScreen and any other value a Shelter. The captured object must match that screen's
 * parameter type, or the cast throws ClassCastException.
 */
package app.navigation.serializers;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import breeds.BreedScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorrarix.app.core.network.models.RecommendedBreedDto;
import ru.dorrarix.app.core.network.models.ShelterDto;

import screens.Screens;

import screenstate.ScreenState;

import shelters.ShelterScreens;

public final class ComposableCallLambda implements Function2 {
    public final int $$changed;
    public final Object $tmp0;
    public final int selector;

    /**
     * Arguments come in the order flags, selector, captured value, which differs from the field
     * order.
     */
    public ComposableCallLambda(int n, int n2, Object object) {
        this.selector = n2;
        this.$tmp0 = object;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.selector) {
            case 2: {
                int changed = O.d_2.Y(this.$$changed | 1);
                Screens.StateScreen((ScreenState)this.$tmp0, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = O.d_2.Y(this.$$changed | 1);
                BreedScreens.RecommendedBreed((RecommendedBreedDto)this.$tmp0, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                int changed = O.d_2.Y(this.$$changed | 1);
                Screens.NavScreen((NavController)this.$tmp0, composer, changed);
                return Unit.INSTANCE;
            }
        }
        int changed = O.d_2.Y(this.$$changed | 1);
        ShelterScreens.Shelter((ShelterDto)this.$tmp0, composer, changed);
        return Unit.INSTANCE;
    }
}
