/*
 * Invoking b() hands the stored value to onClick only when enabled is true; either way it returns
 * C5.B_2.a.
 */
package app.dropdown.compose;

public final class ChipClickAction implements P5.a_2 {
    public final boolean enabled;
    public final P5.c_2 onClick;
    public final String value;

    public ChipClickAction(boolean z, P5.c_2 changeCallback, String str) {
        this.enabled = z;
        this.onClick = changeCallback;
        this.value = str;
    }

    @Override // P5.a_2
    public final Object b() {
        if (this.enabled) {
            this.onClick.a(this.value);
        }
        return C5.B_2.a;
    }
}
