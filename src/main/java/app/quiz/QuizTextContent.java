package app.quiz;

import C5.B_2;

import O.p_2;

import quizscreen.QuizScreenKt;

/**
 * Redraws the quiz text button with the values captured at construction.
 */
public final class QuizTextContent implements P5.e_2 {
    public final String title;
    public final boolean isEnabled;
    public final P5.a_2 onClick;
    public final int changedFlags;

    public QuizTextContent(String title, boolean isEnabled, P5.a_2 onClick, int changedFlags) {
        this.title = title;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // changedArg is ignored; the stored flags are used with bit 1 set.
        QuizScreenKt.QuizTextButton(this.title, this.isEnabled, this.onClick, composer, O.d_2.Y(this.changedFlags | 1));
        return B_2.a;
    }
}
