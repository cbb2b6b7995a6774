/*
 * Stores what StepMachine.runStepThree needs to resume: invokeSuspend saves the delivered value,
 * flags label and re-enters runStepThree with this frame.
 */
package app.pets;

import suspension.CoroutineState;

import coroutines.SuspendFrame;

import core.Outcome;

// Continuation frame for StepMachine.runStepThree.
public final class SuspendStepThree extends SuspendFrame {
    public int label;
    public Object result;
    public StepMachine stateMachine;
    public final StepMachine owner;

    public SuspendStepThree(StepMachine stepMachine, SuspendFrame continuation) {
        super(continuation);
        this.owner = stepMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null as the first argument, since none of this frame's fields holds that
        // argument.
        Object runStepThree = this.owner.runStepThree(null, this);
        return runStepThree == CoroutineState.COROUTINE_SUSPENDED ? runStepThree : new Outcome(runStepThree);
    }
}
