package app.navigation.serializers;

import android.net.Uri;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The pending deep link (a Uri, or null) until the start gate consumes it. */
public final class SessionHolder {
    /**
     * Field initializers run in declaration order. Moving pendingUriFlow above pendingUri would pass
     * null to asStateFlow.
     */
    public final MutableStateFlow<Uri> pendingUri = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Uri> pendingUriFlow = FlowKt.asStateFlow(this.pendingUri);
}
