/*
 * Runs one of two click actions, chosen by which constructor built it. Kind 0 builds a mailto link
 * from resource strings and a body holding the account email and the string 0.2.1. It opens the
 * link if some activity can handle it, and otherwise launches a coroutine that shows the stored
 * message through the snackbar state. Kind 1 either finishes a paged flow, launching a
 * PreferencesViewModel coroutine and then running the callback, or launches a coroutine to advance
 * the pager.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.auth2.FlowCollectCoroutine;
import app.auth2.PreferencesViewModel;
import app.onboarding.NextPageCoroutine;
import app.helpers.AppHelpers;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class SupportEmailAction implements Function0<Unit> {
    public final int kind;
    /**
     * Both kinds share these fields with different types: a Context or PagerState here, a
     * MutableState or List in data, a SnackbarHostState or PreferencesViewModel in viewModel, and
     * a String message or Function0 in callback.
     */
    public final Object source;
    public final CoroutineScope scope;
    public final Object data;
    public final Object viewModel;
    public final Object callback;

    public SupportEmailAction(SnackbarHostState snackbarState, MutableState emailState, Context context, CoroutineScope scope, String message) {
        this.kind = 0;
        this.source = context;
        this.scope = scope;
        this.data = emailState;
        this.viewModel = snackbarState;
        this.callback = message;
    }

    public SupportEmailAction(PagerState pagerState, List list, CoroutineScope scope, PreferencesViewModel preferencesViewModel,
            Function0 actionFunction) {
        this.kind = 1;
        this.source = pagerState;
        this.data = list;
        this.scope = scope;
        this.viewModel = preferencesViewModel;
        this.callback = actionFunction;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                {
                    // The state's value must be a String, or the cast fails.
                    String accountEmail = (String) ((MutableState) data).getValue();
                    Context context = (Context) this.source;
                    // A blank stored email is replaced by a resource string.
                    if (StringsKt.isBlank(accountEmail)) {
                        accountEmail = context.getString(2131690042);
                    }
                    String bodyFormat = context.getString(2131690040);
                    // Two arguments go into the format, the email first and the literal 0.2.1
                    // second; a format asking for more would throw, while extra arguments are
                    // ignored.
                    String body = String.format(bodyFormat, Arrays.copyOf(new Object[]{accountEmail, "0.2.1"}, 2));
                    String address = context.getString(2131690039);
                    String subject = context.getString(2131690041);
                    String encodedSubject = AppHelpers.INSTANCE.urlEncode(subject);
                    String encodedBody = AppHelpers.INSTANCE.urlEncode(body);
                    // Only subject and body are URL-encoded; the address is appended as read from
                    // resources.
                    Uri uri = Uri.parse(new StringBuilder("mailto:").append(address).append("?subject=").append(encodedSubject)
                            .append("&body=").append(encodedBody).toString());
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    // No mail app available: show a message instead.
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        SnackbarCoroutine dialog = new SnackbarCoroutine((SnackbarHostState) this.viewModel, (String) callback);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, dialog);
                    } else {
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PagerState pagerState = (PagerState) this.source;
                    // Only on the last page does it finish and run the callback. Any other page
                    // advances instead.
                    if (pagerState.getCurrentPage() == CollectionsKt.getLastIndex((List) data)) {
                        PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.viewModel;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(preferencesViewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new FlowCollectCoroutine(preferencesViewModel));
                        ((Function0) callback).invoke();
                    } else {
                        NextPageCoroutine nextPage = new NextPageCoroutine(pagerState);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, nextPage);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
