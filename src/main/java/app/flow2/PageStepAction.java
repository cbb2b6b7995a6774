/*
 * Action that asks the callback for the page next to the pager's current page. Mode 0 passes the
 * current page minus one, and every other mode passes plus one.
 */
package app.flow2;

import callbacks.ActionFunction;
import callbacks.ChangeCallback;

import core.Unit;

import pager.PagerState;

public final class PageStepAction implements ActionFunction {
    public final int mode;
    public final ChangeCallback callback;
    public final PagerState pagerState;

    public PageStepAction(ChangeCallback changecallback, PagerState fullpagerstate, int mode) {
        this.mode = mode;
        this.callback = changecallback;
        this.pagerState = fullpagerstate;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Nothing clamps the result. On page 0 the callback receives -1, and on the last
                // page it receives one past the end, so the callback has to handle out-of-range
                // pages.
                Integer previousPage = pagerState.getCurrentPage() - 1;
                callback.invoke(previousPage);
                return Unit.INSTANCE;
            default:
                Integer nextPage = pagerState.getCurrentPage() + 1;
                callback.invoke(nextPage);
                return Unit.INSTANCE;
        }
    }
}
