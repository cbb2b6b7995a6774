package app.shelter.ui;

import C5.B_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import u.w_2;

/**
 * The constructor chosen fixes the action. The three-argument one opens target for viewing, and
 * the two-argument one starts an e-mail to it.
 */
public final class ShelterLinkAction implements P5.a_2 {
    public final int caseIndex;
    public final Context context;
    public final String target;

    public ShelterLinkAction(w_2 scope, Context context, String str) {
        this.caseIndex = 0;
        this.context = context;
        this.target = str;
    }

    public ShelterLinkAction(Context context, String str) {
        this.caseIndex = 1;
        this.context = context;
        this.target = str;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0:
                // Open the link in a viewer app
                Context context = this.context;
                String str = this.target;
                try {
                    // target is parsed as given. startActivity throws when no app handles the
                    // intent, and that is caught here instead of leaving b().
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Throwable e) {
                    C5.a_2.b(e);
                }
                return B_2.a;
            default:
                // Start an e-mail to the address
                Context context2 = this.context;
                String str2 = this.target;
                try {
                    // "mailto:" is prepended with no encoding, so target is expected to be a bare
                    // address.
                    context2.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + str2)));
                } catch (Throwable e2) {
                    C5.a_2.b(e2);
                }
                return B_2.a;
        }
    }
}
