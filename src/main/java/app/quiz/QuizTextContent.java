/*
 * Captures a title, an enabled flag, a click callback and flags, and renders them through
 * QuizScreenKt.QuizTextButton when invoked.
 */
package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import quizscreen.QuizScreenKt;

public final class QuizTextContent implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean isEnabled;
    public final Function0<Unit> onClick;
    public final int changedFlags;

    public QuizTextContent(String title, boolean isEnabled, Function0<Unit> onClick, int changedFlags) {
        this.title = title;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // The incoming changed argument is ignored. The stored flags are sent with their low bit
        // set.
        QuizScreenKt.QuizTextButton(this.title, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
