/*
 * Supplies the label inside a text button for one of twelve shared instances, TEXT_BUTTON_0 to
 * TEXT_BUTTON_11, each fixed to a kind from 0 to 11. e receives a k0_2 row scope, a composer and
 * an int of flags. Every branch runs the same steps and differs only in the string resource passed
 * to r0.c_2.W, whose result goes to g4_2.b. ChatComposableSingletons wraps each instance once in a
 * W.a_2.
 */
package app.chat3;

import K.g4_2;

import ru.dorrarix.app.R;

import u.k0_2;

public final class TextButtonContent implements P5.f_2 {
    public static final TextButtonContent TEXT_BUTTON_0 = new TextButtonContent(0);
    public static final TextButtonContent TEXT_BUTTON_1 = new TextButtonContent(1);
    public static final TextButtonContent TEXT_BUTTON_2 = new TextButtonContent(2);
    public static final TextButtonContent TEXT_BUTTON_3 = new TextButtonContent(3);
    public static final TextButtonContent TEXT_BUTTON_4 = new TextButtonContent(4);
    public static final TextButtonContent TEXT_BUTTON_5 = new TextButtonContent(5);
    public static final TextButtonContent TEXT_BUTTON_6 = new TextButtonContent(6);
    public static final TextButtonContent TEXT_BUTTON_7 = new TextButtonContent(7);
    public static final TextButtonContent TEXT_BUTTON_8 = new TextButtonContent(8);
    public static final TextButtonContent TEXT_BUTTON_9 = new TextButtonContent(9);
    public static final TextButtonContent TEXT_BUTTON_10 = new TextButtonContent(10);
    public static final TextButtonContent TEXT_BUTTON_11 = new TextButtonContent(11);
    /**
     * Chosen at construction and read only by e. Values above 11, or negative ones, fall into the
     * default branch and use pet_chat_remove_photo.
     */
    public final int kind;

    /**
     * Public, so other code can make further instances; the shared constants above cover kinds 0
     * to 11.
     */
    public TextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Only the third argument is read before the switch; the scope and composer are cast
        // inside each branch.
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            // Labels follow a pattern: every odd kind uses pet_chat_remove_photo. Kinds 0, 2 and 8
            // use btn_start_chat, 4 uses contact_send, 6 uses contact_message_template_specialist
            // and 10 uses contact_template_sitter_followup.
            case 0:
                k0_2 RowScope = (k0_2) obj;
                O.p_2 Composer = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope);
                // Mask 17 keeps bits 0 and 4, and the test asks for bit 4 set with bit 0 clear.
                // Flags of 16 give 16, and if Composer.B() is true, Composer.P() runs with no
                // label. Flags of 17 or 0 always reach g4_2.b.
                if ((intValue & 17) == 16 && Composer.B()) {
                    Composer.P();
                } else {
                    // The label text comes from r0.c_2.W with the resource id and composer; every
                    // other argument to g4_2.b is the same fixed value in every branch.
                    g4_2.b(r0.c_2.W(R.string.btn_start_chat, Composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer, 0, 0, 131070);
                }
                return C5.B_2.a;
            // The same steps as kind 0, but with pet_chat_remove_photo; kinds 3, 5, 7, 9 and 11
            // repeat this exactly.
            case 1:
                k0_2 RowScope2 = (k0_2) obj;
                O.p_2 Composer2 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope2);
                if ((intValue & 17) == 16 && Composer2.B()) {
                    Composer2.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer2, 0, 0, 131070);
                }
                return C5.B_2.a;
            // Kind 2 matches kind 0 in full, so TEXT_BUTTON_0 and TEXT_BUTTON_2 give the same
            // label.
            case 2:
                k0_2 RowScope3 = (k0_2) obj;
                O.p_2 Composer3 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope3);
                if ((intValue & 17) == 16 && Composer3.B()) {
                    Composer3.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.btn_start_chat, Composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer3, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 3:
                k0_2 RowScope4 = (k0_2) obj;
                O.p_2 Composer4 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope4);
                if ((intValue & 17) == 16 && Composer4.B()) {
                    Composer4.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer4, 0, 0, 131070);
                }
                return C5.B_2.a;
            // The only kind that uses contact_send.
            case 4:
                k0_2 RowScope5 = (k0_2) obj;
                O.p_2 Composer5 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope5);
                if ((intValue & 17) == 16 && Composer5.B()) {
                    Composer5.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.contact_send, Composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer5, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 5:
                k0_2 RowScope6 = (k0_2) obj;
                O.p_2 Composer6 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope6);
                if ((intValue & 17) == 16 && Composer6.B()) {
                    Composer6.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer6, 0, 0, 131070);
                }
                return C5.B_2.a;
            // The only kind that uses contact_message_template_specialist.
            case 6:
                k0_2 RowScope7 = (k0_2) obj;
                O.p_2 Composer7 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope7);
                if ((intValue & 17) == 16 && Composer7.B()) {
                    Composer7.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.contact_message_template_specialist, Composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer7, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 7:
                k0_2 RowScope8 = (k0_2) obj;
                O.p_2 Composer8 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope8);
                if ((intValue & 17) == 16 && Composer8.B()) {
                    Composer8.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer8, 0, 0, 131070);
                }
                return C5.B_2.a;
            // The third kind, after 0 and 2, to use btn_start_chat.
            case 8:
                k0_2 RowScope9 = (k0_2) obj;
                O.p_2 Composer9 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope9);
                if ((intValue & 17) == 16 && Composer9.B()) {
                    Composer9.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.btn_start_chat, Composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer9, 0, 0, 131070);
                }
                return C5.B_2.a;
            case 9:
                k0_2 RowScope10 = (k0_2) obj;
                O.p_2 Composer10 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope10);
                if ((intValue & 17) == 16 && Composer10.B()) {
                    Composer10.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer10, 0, 0, 131070);
                }
                return C5.B_2.a;
            // The only kind that uses contact_template_sitter_followup.
            case 10:
                k0_2 RowScope11 = (k0_2) obj;
                O.p_2 Composer11 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope11);
                if ((intValue & 17) == 16 && Composer11.B()) {
                    Composer11.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.contact_template_sitter_followup, Composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer11, 0, 0, 131070);
                }
                return C5.B_2.a;
            // Handles kind 11 and any kind not listed above, using pet_chat_remove_photo.
            default:
                k0_2 RowScope12 = (k0_2) obj;
                O.p_2 Composer12 = (O.p_2) obj2;
                Q5.k_2.f("$this$TextButton", RowScope12);
                if ((intValue & 17) == 16 && Composer12.B()) {
                    Composer12.P();
                } else {
                    g4_2.b(r0.c_2.W(R.string.pet_chat_remove_photo, Composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer12, 0, 0, 131070);
                }
                // Every branch returns the same C5.B_2.a value, whether or not a label was passed
                // on.
                return C5.B_2.a;
        }
    }
}
