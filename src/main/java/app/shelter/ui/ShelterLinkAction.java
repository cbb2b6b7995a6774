/*
 * Zero-argument action that opens an external app for a shelter link or e-mail address. The
 * constructor chosen fixes caseIndex: the three-argument one gives case 0, a VIEW intent on the
 * parsed target, and the two-argument one gives case 1, a SENDTO intent on "mailto:" plus the
 * target. Any Throwable from startActivity, such as having no app to handle the intent, is caught,
 * so invoke returns Unit in every case.
 */
package app.shelter.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnScope;

public final class ShelterLinkAction implements Function0<Unit> {
    public final int caseIndex;
    public final Context context;
    public final String target;

    /**
     * The scope argument is not stored; this overload only selects case 0.
     */
    public ShelterLinkAction(ColumnScope scope, Context context, String str) {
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
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                // Open the link in a viewer app
                Context context = this.context;
                String str = this.target;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (Throwable e) {
                    // The result from createFailure is not kept, so a failed launch simply leaves
                    // nothing opened.
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            default:
                // Start an e-mail to the address
                Context context2 = this.context;
                String str2 = this.target;
                try {
                    // The target is appended to "mailto:" by plain concatenation, with no encoding
                    // applied.
                    context2.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + str2)));
                } catch (Throwable e2) {
                    ResultKt.createFailure(e2);
                }
                return Unit.INSTANCE;
        }
    }
}
