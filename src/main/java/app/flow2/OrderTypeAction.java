/*
 * No-argument callback that sets the feed's purchase type on a FeedViewModel, choosing the type
 * from kind.
 */
package app.flow2;

import app.feed.FeedViewModel;
import app.feed.PurchaseType;

public final class OrderTypeAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final FeedViewModel viewModel;

    public OrderTypeAction(FeedViewModel feedViewModel, int kind) {
        this.kind = kind;
        this.viewModel = feedViewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        PurchaseType purchaseType;
        // Kind 0 picks GIFT and every other value picks BUY.
        switch (this.kind) {
            case 0:
                purchaseType = PurchaseType.GIFT;
                break;
            default:
                purchaseType = PurchaseType.BUY;
                break;
        }
        // Called on every invoke, even when the view model already holds the same type.
        this.viewModel.setFeedType(purchaseType);
        return kotlin.Unit.INSTANCE;
    }
}
