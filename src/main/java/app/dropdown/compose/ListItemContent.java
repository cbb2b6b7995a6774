/*
 * Holds the seven arguments of one r0.c_2.i call plus changedFlags, and on each i() call makes
 * that call again, passing the fields in their constructor order.
 */
package app.dropdown.compose;

public final class ListItemContent implements P5.e_2 {
    public final P5.a_2 leadingIcon;
    public final String overline;
    public final String subtitle;
    public final int changedFlags;
    public final Boolean selected;
    public final String supportingText;
    public final String title;
    public final P5.a_2 trailingIcon;

    public ListItemContent(String str, String str2, P5.a_2 actionFunction, String str3, String str4, Boolean bool, P5.a_2 actionFunction2, int i) {
        this.title = str;
        this.subtitle = str2;
        this.leadingIcon = actionFunction;
        this.overline = str3;
        this.supportingText = str4;
        this.selected = bool;
        this.trailingIcon = actionFunction2;
        this.changedFlags = i;
    }

    @Override // P5.e_2
    public final Object i(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changedFlags is set before Y is applied, so 0 becomes 1, while an odd value
        // such as 5 stays 5.
        int updateChangedFlags = O.d_2.Y(this.changedFlags | 1);
        r0.c_2.i(this.title, this.subtitle, this.leadingIcon, this.overline, this.supportingText, this.selected, this.trailingIcon, composer, updateChangedFlags);
        return C5.B_2.a;
    }
}
