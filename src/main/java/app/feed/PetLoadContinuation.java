/*
 * Suspension frame for FeedViewModel.loadNextPage, holding the view model in L$0 and an int in I$0
 * across a suspension. Resuming stores the result, sets label's top bit and re-enters loadNextPage
 * with this frame.
 */
package app.feed;

import frames.SuspendFrame;

public final class PetLoadContinuation extends SuspendFrame {
    public FeedViewModel L$0;
    public final FeedViewModel owner2;
    public int I$0;
    public int label;
    public Object result;

    public PetLoadContinuation(FeedViewModel viewModel, SuspendFrame completion) {
        super(completion);
        this.owner2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner2.loadNextPage(null, this);
    }
}
