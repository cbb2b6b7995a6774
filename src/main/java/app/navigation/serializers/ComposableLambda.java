/*
 * Renders a composable that takes no data, picked by selector when invoked with a Composer: 0
 * gives Screens.ScreenContent, 1 gives SingletonScreen.Content, and any other value gives
 * j4.b_2.h.
 */
package app.navigation.serializers;

import androidx.compose.runtime.Composer;

import composables.SingletonScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.Screens;

import singletons.ComposableSingletons;

public final class ComposableLambda implements Function2 {
    public final int $$changed;
    public final int selector;

    /**
     * This constructor always uses selector 1, so invoke renders SingletonScreen.Content; it also
     * reads ComposableSingletons.content.
     */
    public ComposableLambda(int n) {
        this.selector = 1;
        W.a_2 singleton = ComposableSingletons.content;
        this.$$changed = n;
    }

    public ComposableLambda(int n, int n2) {
        this.selector = n2;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.selector;
        Unit unit = Unit.INSTANCE;
        int n2 = this.$$changed;
        Composer composer = (Composer)object;
        switch (n) {
            case 1: {
                int changed = O.d_2.Y(n2 | 1);
                W.a_2 singleton = ComposableSingletons.content;
                SingletonScreen.Content(changed, composer);
                return unit;
            }
            case 0: {
                Screens.ScreenContent(O.d_2.Y(n2 | 1), composer);
                return unit;
            }
        }
        j4.b_2.h(O.d_2.Y(n2 | 1), composer);
        return unit;
    }
}
