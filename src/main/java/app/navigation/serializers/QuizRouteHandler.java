/*
 * Serves as the composable body of the Quiz route. It checks that its scope and entry are not
 * null, ignores both, and renders the quiz with a NavHostBuilder built from the held view model
 * and nav controller.
 */
package app.navigation.serializers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import quizui.QuizComposables;

/**
 * The Quiz route's body in NavHostBuilder: the quiz, whose exit (NavHostBuilder kind 1) sets the
 * start gate's quiz flags on completion and opens Main.
 */
public final class QuizRouteHandler implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final MainViewModel appState;
    public final NavHostController navigator;

    public QuizRouteHandler(MainViewModel appState, NavHostController navigator) {
        this.appState = appState;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // A fresh NavHostBuilder is built on each composition, and the quiz gets changed flags of
        // 0.
        QuizComposables.QuizRoute(new NavHostBuilder(this.appState, this.navigator), composer, 0);
        return Unit.INSTANCE;
    }
}
