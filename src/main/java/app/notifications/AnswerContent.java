/*
 * Renders one quiz answer row. `i` casts its first argument to `O.p_2`, then passes the stored
 * answer, that `O.p_2` and a flag value derived from `changed` to `AlignmentKt.QuizAnswerRow`, and
 * returns `C5.B_2.a`.
 */
package app.notifications;

import quiz.AlignmentKt;
import ru.dorrarix.app.core.network.models.SeekerQuizOrgAnswerDto;

public final class AnswerContent implements P5.e_2 {
    public final int kind;
    public final int changed;
    public final SeekerQuizOrgAnswerDto answer;

    public AnswerContent(SeekerQuizOrgAnswerDto answer, int changed, int kind) {
        this.kind = kind;
        this.answer = answer;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int kind = this.kind;

        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // `changed | 1` sets the lowest bit before the value reaches `O.d_2.Y`, so a
                // stored 0 becomes 1 and a stored 6 becomes 7.
                int flags = O.d_2.Y(this.changed | 1);
                AlignmentKt.QuizAnswerRow(this.answer, composer, flags);
                return C5.B_2.a;
            default:
                int flags2 = O.d_2.Y(this.changed | 1);
                AlignmentKt.QuizAnswerRow(this.answer, composer, flags2);
                return C5.B_2.a;
        }
    }
}
