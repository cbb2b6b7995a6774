package app.notifications;

import K.L3_2;

import android.content.Context;

import app.auth2.MessageRes;
import app.model.UiEvent;
import app.profile.MessageHolder;
import app.profile.MessageWrapper;

import kotlin.NoWhenBranchMatchedException;

import ru.dorrarix.app.core.network.ApiErrorMapper;

/**
 * Each kind turns a different message type into a string and hands it to L3_2.b with the same
 * continuation. Kinds 0, 1 and default go through ApiErrorMapper, while kind 2 uses a string
 * resource.
 */
public final class TextSaveAction implements e6.g_2 {
    public final int kind;
    public final L3_2 repository;
    public final Context context;

    public TextSaveAction(L3_2 repository, Context context, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object m(Object obj, G5.d_2 continuation) {
        switch (this.kind) {
            case 0: {
                MessageWrapper messageWrapper = (MessageWrapper) obj;
                // The cast above already succeeded, so this test fails only for null. A null obj
                // therefore throws NoWhenBranchMatchedException rather than NullPointerException.
                if (!(messageWrapper instanceof MessageWrapper)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ApiErrorMapper.toMessage(messageWrapper.payload, this.context);
                L3_2 hostState = this.repository;
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends. Any other
                // result is replaced with C5.B_2.a.
                Object result = L3_2.b(hostState, message, continuation);
                H5.a_2 suspended = H5.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = C5.B_2.a;
                }
                return result == suspended ? result : C5.B_2.a;
            }
            case 1: {
                MessageHolder messageHolder = (MessageHolder) obj;
                if (!(messageHolder instanceof MessageHolder)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ApiErrorMapper.toMessage(messageHolder.payload, this.context);
                L3_2 hostState = this.repository;
                Object result = L3_2.b(hostState, message, continuation);
                H5.a_2 suspended = H5.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = C5.B_2.a;
                }
                return result == suspended ? result : C5.B_2.a;
            }
            case 2: {
                MessageRes messageRes = (MessageRes) obj;
                if (!(messageRes instanceof MessageRes)) {
                    throw new NoWhenBranchMatchedException();
                }
                // getString throws Resources.NotFoundException when messageRes is not a valid
                // string resource id.
                String string = this.context.getString(messageRes.messageRes);
                Q5.k_2.e("getString(...)", string);
                L3_2 hostState = this.repository;
                Object result = L3_2.b(hostState, string, continuation);
                H5.a_2 suspended = H5.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = C5.B_2.a;
                }
                return result == suspended ? result : C5.B_2.a;
            }
            default: {
                UiEvent uiEvent = (UiEvent) obj;
                if (!(uiEvent instanceof UiEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                String message = ApiErrorMapper.toMessage(uiEvent.payload, this.context);
                L3_2 hostState = this.repository;
                Object result = L3_2.b(hostState, message, continuation);
                H5.a_2 suspended = H5.a_2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = C5.B_2.a;
                }
                return result == suspended ? result : C5.B_2.a;
            }
        }
    }
}
