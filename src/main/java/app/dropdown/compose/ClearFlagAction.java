/*
 * Coroutine body that, when run, sets a shared boolean state holder to false and completes without
 * suspending. invoke builds a new instance through create, bound to the same state holder, and
 * runs it at once. Each launch therefore gets its own continuation, while every instance writes to
 * the one state object.
 */
package app.dropdown.compose;

import O.Y_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagAction extends SuspendLambda implements Function2 {
    public final Y_2 state;

    public ClearFlagAction(Y_2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearFlagAction clearFlagAction = (ClearFlagAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clearFlagAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearFlagAction(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
