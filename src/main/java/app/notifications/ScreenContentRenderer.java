/*
 * Passes its stored callbacks, modifier and ProfileViewModel unchanged to UiHelpers.ProfileScreen
 * each time i is called with a composer.
 */
package app.notifications;

import app.profile.ProfileViewModel;
import app.ui.UiHelpers;

public final class ScreenContentRenderer implements P5.e_2 {
    public final P5.a_2 onReset;
    public final P5.a_2 onRetry;
    public final P5.a_2 onSelect;
    public final P5.a_2 onOpen;
    public final P5.a_2 onClose;
    public final a0.q_2 style;
    public final ProfileViewModel state;
    public final int changedBits;
    public final int defaultBits;

    public ScreenContentRenderer(P5.a_2 onReset, P5.a_2 onRetry, P5.a_2 onSelect, P5.a_2 onOpen, P5.a_2 onClose, a0.q_2 style, ProfileViewModel state, int changedBits, int defaultBits) {
        this.onReset = onReset;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.style = style;
        this.state = state;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).getClass();
        // changedBits gets its lowest bit set and goes through O.d_2.Y, while defaultBits is
        // passed as stored. getClass on the second argument only checks it for null.
        int changed = O.d_2.Y(this.changedBits | 1);
        ProfileViewModel profileViewModel = this.state;
        int i = this.defaultBits;
        UiHelpers.ProfileScreen(this.onReset, this.onRetry, this.onSelect, this.onOpen, this.onClose, this.style, profileViewModel, composer, changed, i);
        return C5.B_2.a;
    }
}
