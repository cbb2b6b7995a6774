/*
 * Packs a fixed string and a one-argument callback into a no-argument action: invoking it hands
 * the string to onResult and returns Unit.INSTANCE, whatever classId holds. ReportScreenContent
 * builds one with classId 0 as the click action of the chat title.
 */
package app.chat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PassStringAction implements Function0 {
    public final int classId;
    public final Function1 onResult;
    public final String text;

    public PassStringAction(int i, String str, Function1 changeCallback) {
        this.classId = i;
        this.onResult = changeCallback;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onResult.invoke(this.text);
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(this.text);
                return Unit.INSTANCE;
        }
    }
}
