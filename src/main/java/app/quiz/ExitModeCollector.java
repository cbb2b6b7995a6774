/*
 * A coroutine block that reads the quiz UI state from a Compose State holder. If the quiz is
 * finished and an exit mode is set, it hands that mode to the onExit callback. invoke builds a
 * fresh instance through create and runs its body at once. The body has no suspension points, so
 * it completes within that single call.
 */
package app.quiz;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ExitModeCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1 onExit;
    public final State stateHolder;

    public ExitModeCollector(Continuation continuation, State stateHolder, Function1 onExit) {
        super(2, continuation);
        this.onExit = onExit;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each run goes through create, so the body executes on a new instance tied to the given
        // continuation.
        ExitModeCollector collector = (ExitModeCollector) (Object) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        State holder = this.stateHolder;
        Continuation collector = new ExitModeCollector(continuation, holder, this.onExit);
        return collector;
    }

    // Reports the exit mode once the quiz has finished
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        State state = this.stateHolder;
        // Both values come from the holder's current value when the block runs. This code does not
        // watch the state afterwards.
        QuizAnswerState quizAnswerState = ((QuizUiState) state.getValue()).exitMode;
        if (((QuizUiState) state.getValue()).finished) {
            // A finished quiz with a null exitMode produces no callback.
            if (quizAnswerState != null) {
                this.onExit.invoke(quizAnswerState);
            }
        }
        return Unit.INSTANCE;
    }
}
