/*
 * Stores a message, two flags, two P5.c_2 callbacks and a changed value, and on each call to i
 * passes them all to r0.c_2.f with the composer.
 */
package app.chat3;

import ru.dorrarix.app.core.network.models.MessageDto;

public final class MessageActionsContent implements P5.e_2 {
    public final int $$changed;
    public final P5.c_2 onEdit;
    public final P5.c_2 onReport;
    public final MessageDto message;
    public final boolean showEdit;
    public final boolean showReport;

    public MessageActionsContent(MessageDto messageDto, boolean showEdit, boolean showReport, P5.c_2 onEdit, P5.c_2 onReport, int changed) {
        this.message = messageDto;
        this.showEdit = showEdit;
        this.showReport = showReport;
        this.onEdit = onEdit;
        this.onReport = onReport;
        this.$$changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        O.p_2 Composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit of the stored value (so 4 becomes 5) before it goes
        // through O.d_2.Y.
        r0.c_2.f(this.message, this.showEdit, this.showReport, this.onEdit, this.onReport, Composer, O.d_2.Y(this.$$changed | 1));
        return C5.B_2.a;
    }
}
