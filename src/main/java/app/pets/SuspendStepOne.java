/*
 * Stores what StepMachine.runStepOne needs to resume: invokeSuspend saves the delivered value,
 * flags label and re-enters runStepOne with this frame.
 */
package app.pets;

import suspension.CoroutineState;

import coroutines.SuspendFrame;

import core.Outcome;

// Continuation frame for StepMachine.runStepOne.
public final class SuspendStepOne extends SuspendFrame {
    public int label;
    public Object result;
    public StepMachine stateMachine;
    public final StepMachine owner;

    public SuspendStepOne(StepMachine stepMachine, SuspendFrame continuation) {
        super(continuation);
        this.owner = stepMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object runStepOne = this.owner.runStepOne(this);
        // The suspension marker passes through unchanged; any other value is wrapped in an
        // Outcome.
        return runStepOne == CoroutineState.COROUTINE_SUSPENDED ? runStepOne : new Outcome(runStepOne);
    }
}
