package app.notifications;

import K.L3_2;

import O.Y_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.O_2;

import app.auth2.FinishCoroutine;
import app.auth2.PreferencesViewModel;
import app.onboarding.NextPageCoroutine;
import app.helpers.AppHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Fields mean different things per kind. For kind 0, viewModel holds the snackbar state and
 * callback the fallback message. For kind 1 they hold the preferences view model and the action
 * run after finishing.
 */
public final class SupportEmailAction implements P5.a_2 {
    public final int kind;
    public final Object source;
    public final g6.c_2 scope;
    public final Object data;
    public final Object viewModel;
    public final Object callback;

    public SupportEmailAction(L3_2 snackbarState, Y_2 emailState, Context context, g6.c_2 scope, String message) {
        this.kind = 0;
        this.source = context;
        this.scope = scope;
        this.data = emailState;
        this.viewModel = snackbarState;
        this.callback = message;
    }

    public SupportEmailAction(x.d_2 pagerState, List list, g6.c_2 scope, PreferencesViewModel preferencesViewModel,
            P5.a_2 actionFunction) {
        this.kind = 1;
        this.source = pagerState;
        this.data = list;
        this.scope = scope;
        this.viewModel = preferencesViewModel;
        this.callback = actionFunction;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    String accountEmail = (String) ((Y_2) data).getValue();
                    Context context = (Context) this.source;
                    // When t0 holds for the stored email, a resource string is used in its place.
                    if (Y5.j_2.t0(accountEmail)) {
                        accountEmail = context.getString(2131690042);
                    }
                    String bodyFormat = context.getString(2131690040);
                    // The format gets two arguments in order: the email, then the version text
                    // "0.2.1".
                    String body = String.format(bodyFormat, Arrays.copyOf(new Object[]{accountEmail, "0.2.1"}, 2));
                    String address = context.getString(2131690039);
                    String subject = context.getString(2131690041);
                    String encodedSubject = AppHelpers.encodeUriComponent(subject);
                    String encodedBody = AppHelpers.encodeUriComponent(body);
                    // Subject and body are encoded separately, so their characters cannot end the
                    // query early.
                    Uri uri = Uri.parse(O2.a_2.n("mailto:", address, "?subject=", encodedSubject, "&body=")
                            .append(encodedBody).toString());
                    // SENDTO with a mailto: URI limits matches to apps that handle that scheme.
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    // No mail app available: show a message instead.
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        SnackbarCoroutine dialog = new SnackbarCoroutine((L3_2) this.viewModel, (String) callback, null);
                        b6.C_2.r(scope, null, null, dialog, 3);
                    } else {
                        context.startActivity(intent);
                    }
                    return C5.B_2.a;
                }
            default:
                {
                    x.d_2 pagerState = (x.d_2) this.source;
                    // Only when the pager's current page equals e0 of the list does it finish and
                    // run the callback. Any other page advances instead.
                    if (pagerState.j() == D5.m_2.e0((List) data)) {
                        PreferencesViewModel preferencesViewModel = (PreferencesViewModel) this.viewModel;
                        b6.C_2.r(O_2.k(preferencesViewModel), null, null,
                                new FinishCoroutine(preferencesViewModel, null), 3);
                        ((P5.a_2) callback).b();
                    } else {
                        NextPageCoroutine nextPage = new NextPageCoroutine(pagerState, null);
                        b6.C_2.r(scope, null, null, nextPage, 3);
                    }
                    return C5.B_2.a;
                }
        }
    }
}
