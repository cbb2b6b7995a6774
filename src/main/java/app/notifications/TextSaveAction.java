/*
 * Collects a flow of message events and shows each one as a short snackbar on the stored
 * SnackbarHostState, suspending while showSnackbar runs. kind picks the event type: 0 expects
 * MessageWrapper, 1 MessageHolder, 2 MessageRes, and any other value a UiEvent that must be a
 * UiEvent.Snackbar. For every kind except 2, the text comes from ApiErrorMapper.resolveMessage
 * with the stored Context.
 */
package app.notifications;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import android.content.Context;

import app.auth2.MessageRes;
import app.model.UiEvent;
import app.profile.MessageHolder;
import app.profile.MessageWrapper;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.ApiErrorMapper;

public final class TextSaveAction implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    /**
     * The snackbar host on which every branch shows its message.
     */
    public final SnackbarHostState repository;
    public final Context context;

    public TextSaveAction(SnackbarHostState repository, Context context, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                MessageWrapper messageWrapper = (MessageWrapper) obj;
                // The cast above already throws ClassCastException for any other non-null type, so
                // this throw is reached only for a null event. The same holds in the other
                // branches.
                if (!(messageWrapper instanceof MessageWrapper)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ApiErrorMapper.resolveMessage(messageWrapper.payload, this.context);
                SnackbarHostState hostState = this.repository;
                Object result = hostState.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                // If showSnackbar suspended, the marker is returned as is so the collector can
                // resume later. A completed result is replaced by Unit.
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (result != suspended) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result == suspended ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                MessageHolder messageHolder = (MessageHolder) obj;
                if (!(messageHolder instanceof MessageHolder)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ApiErrorMapper.resolveMessage(messageHolder.payload, this.context);
                SnackbarHostState hostState = this.repository;
                Object result = hostState.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (result != suspended) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result == suspended ? result : kotlin.Unit.INSTANCE;
            }
            case 2: {
                MessageRes messageRes = (MessageRes) obj;
                if (!(messageRes instanceof MessageRes)) {
                    throw new NoWhenBranchMatchedException();
                }
                // messageRes is an Android string resource id that getString resolves through the
                // stored Context, so an unknown id throws Resources.NotFoundException.
                String string = this.context.getString(messageRes.messageRes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SnackbarHostState hostState = this.repository;
                Object result = hostState.showSnackbar(string, null, false, SnackbarDuration.Short, continuation);
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (result != suspended) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result == suspended ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                UiEvent uiEvent = (UiEvent) obj;
                if (!(uiEvent instanceof UiEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Because of the cast to UiEvent.Snackbar, any other UiEvent subtype throws
                // ClassCastException here instead of being skipped.
                String message = ApiErrorMapper.resolveMessage(((UiEvent.Snackbar) uiEvent).getPayload(), this.context);
                SnackbarHostState hostState = this.repository;
                Object result = hostState.showSnackbar(message, null, false, SnackbarDuration.Short, continuation);
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (result != suspended) {
                    result = kotlin.Unit.INSTANCE;
                }
                return result == suspended ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
