/*
 * Holds a shared observable FeedFilters selection that starts as null.
 */
package app.feed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelectedMatchHolder {
    public final MutableStateFlow<FeedFilters> selection = StateFlowKt.MutableStateFlow(null);
}
