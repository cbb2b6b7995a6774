/*
 * Composable lambda that forwards its captured title, item list, start index and click callback,
 * together with the composer it receives, to ComposeHelpers.attachmentPager. Both branches of the
 * switch make the same call, so kind does not change what is drawn.
 */
package app.dropdown.compose;

import app.ui.compose.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final int flags;
    public final List items;
    public final Function0 onClick;
    public final String title;
    public final int index;

    /**
     * Parameters arrive in a different order from the fields (title first, kind last), so callers
     * must follow this signature.
     */
    public ContentWrapper(String title, List items, int index, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.index = index;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    // The changed mask comes only from the stored flags with bit 1 set, passed
                    // through O.d_2.Y; changedArg is ignored.
                    int changed = O.d_2.Y(this.flags | 1);
                    ComposeHelpers.attachmentPager(this.title, this.items, this.index, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) composerArg;
                    int changed = O.d_2.Y(this.flags | 1);
                    ComposeHelpers.attachmentPager(this.title, this.items, this.index, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
