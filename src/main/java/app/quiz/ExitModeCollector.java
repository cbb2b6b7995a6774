package app.quiz;

import C5.B_2;

import O.T0_2;
import O.Y_2;

import b6.A_2;

/**
 * Checks whether the quiz has finished and, if so, reports the chosen exit mode.
 */
public final class ExitModeCollector extends I5.i_2 implements P5.e_2 {
    public final P5.c_2 onExit;
    public final Y_2 stateHolder;

    public ExitModeCollector(G5.d_2 continuation, Y_2 stateHolder, P5.c_2 onExit) {
        super(2, continuation);
        this.onExit = onExit;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Every run works on a fresh instance from o, so repeated runs never share state.
        ExitModeCollector collector = (ExitModeCollector) o((A_2) scope, (G5.d_2) continuation);
        B_2 unit = B_2.a;
        collector.t(unit);
        return unit;
    }

    @Override
    public final G5.d_2 o(Object value, G5.d_2 continuation) {
        Y_2 holder = this.stateHolder;
        // The copy takes the same holder and callback; value is not used.
        G5.d_2 collector = new ExitModeCollector(continuation, holder, this.onExit);
        return collector;
    }

    // Reports the exit mode once the quiz has finished
    @Override
    public final Object t(Object result) {
        C5.a_2.e(result);
        T0_2 state = this.stateHolder;
        QuizAnswerState quizAnswerState = ((QuizUiState) state.getValue()).exitMode;
        // onExit fires only when finished is true and exitMode is non-null.
        if (((QuizUiState) state.getValue()).finished) {
            if (quizAnswerState != null) {
                this.onExit.a(quizAnswerState);
            }
        }
        return B_2.a;
    }
}
