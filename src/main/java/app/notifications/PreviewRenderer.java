/*
 * Calls one of several two-string composables, chosen by kind, and passes text1, text2, the
 * composer and a changed mask. Kinds 0 and 2 go to UiHelpers rows, 1 goes to TitleLine, 3 and 4
 * both go to DetailLine, and any other value goes to TextBlocks.InfoBlock.
 */
package app.notifications;

import app.tls.TextBlocks;
import app.ui.UiHelpers;
import modifiersutil.ComparableUtils;

public final class PreviewRenderer implements P5.e_2 {
    public final int kind;
    public final String text1;
    public final String text2;
    /**
     * Every branch sets the lowest bit and passes the result through O.d_2.Y before the call. The
     * stored value itself never changes.
     */
    public final int changedBits;

    public PreviewRenderer(int changedBits, int kind, String text1, String text2) {
        this.kind = kind;
        this.text1 = text1;
        this.text2 = text2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = O.d_2.Y(this.changedBits | 1);
                UiHelpers.LabeledValueRow(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
            case 1: {
                int changed = O.d_2.Y(this.changedBits | 1);
                ComparableUtils.TitleLine(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
            case 2: {
                int changed = O.d_2.Y(this.changedBits | 1);
                UiHelpers.KeyValueRow(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
            case 3: {
                int changed = O.d_2.Y(this.changedBits | 1);
                ComparableUtils.DetailLine(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
            case 4: {
                int changed = O.d_2.Y(this.changedBits | 1);
                ComparableUtils.DetailLine(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
            default: {
                int changed = O.d_2.Y(this.changedBits | 1);
                TextBlocks.InfoBlock(this.text1, this.text2, composer, changed);
                return C5.B_2.a;
            }
        }
    }
}
