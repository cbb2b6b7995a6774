/*
 * Applies semantics to a SemanticsPropertyReceiver using a stored text, with the selector choosing
 * the variant. Every selector passes the receiver and text to G0.u_2.d, and only selector 3 also
 * calls G0.u_2.e with the constant 5. Selector 0 and any value outside 1 to 6 run the code after
 * the switch, which does the same as cases 1, 2, 4, 5 and 6.
 */
package app.navigation.serializers;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final String text;
    public final int selector;

    /**
     * The text is stored as given and used on every invocation.
     */
    public SemanticsLambda(String string, int n) {
        this.selector = n;
        this.text = string;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            case 6: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                // This runs after the text call, so selector 3 applies both properties in that
                // order.
                G0.u_2.e(semanticsPropertyReceiver, 5);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
                G0.u_2.d(semanticsPropertyReceiver, this.text);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 has no body, so it leaves the switch and arrives here directly.
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver)object;
        G0.u_2.d(semanticsPropertyReceiver, this.text);
        return Unit.INSTANCE;
    }
}
