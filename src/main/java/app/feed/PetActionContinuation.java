/*
 * Suspension frame for FeedViewModel.loadPage. Across a suspension it keeps the view model and a
 * FeedFilters in L$0 and L$1, along with label and the resumed result.
 */
package app.feed;

import frames.SuspendFrame;

public final class PetActionContinuation extends SuspendFrame {
    public FeedViewModel L$0;
    public FeedFilters L$1;
    public final FeedViewModel owner2;
    public int label;
    public Object result;

    public PetActionContinuation(FeedViewModel viewModel, SuspendFrame completion) {
        super(completion);
        this.owner2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters loadPage with this frame, passing null as the
        // first argument.
        this.label |= 0x80000000;
        return this.owner2.loadPage(null, this);
    }
}
