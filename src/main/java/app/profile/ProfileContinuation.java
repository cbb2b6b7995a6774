/*
 * Keeps a suspended ProfileViewModel.load call alive between steps. label holds the resume point,
 * savedViewModel and savedValue carry values across the pause, and result receives the value it
 * resumes with.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public ProfileViewModel savedViewModel;
    public Object savedValue;
    public Object result;
    public int label;
    public final ProfileViewModel owner;

    public ProfileContinuation(ProfileViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters load with the owner and this same object, which holds the label and
        // the saved fields.
        return ProfileViewModel.load(this.owner, null, this);
    }
}
