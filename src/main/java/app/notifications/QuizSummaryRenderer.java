/*
 * Calls one of two composables, chosen by the constructor that built the object. The constructor
 * taking a SeekerQuizSummaryDto sets kind 0 and renders UiHelpers.QuizStatusCard, and the other
 * sets kind 1 and renders AppHelpers.BreedSelector. The two kinds share fields, so quiz, onClick
 * and style hold different types depending on kind, and i casts them back to match.
 */
package app.notifications;

import java.util.List;

import app.helpers.AppHelpers;
import app.ui.UiHelpers;

import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto;

public final class QuizSummaryRenderer implements P5.e_2 {
    public final int kind;
    public final String title;
    /**
     * Holds the SeekerQuizSummaryDto for kind 0 and a P5.c_2 callback for kind 1.
     */
    public final Object quiz;
    public final List items;
    public final List list;
    public final boolean flag;
    /**
     * Holds the open action for kind 0 and the second P5.c_2 callback for kind 1, both stored
     * under the type C5.e_2.
     */
    public final C5.e_2 onClick;
    /**
     * Holds the retry action for kind 0 and the a0.q_2 modifier for kind 1.
     */
    public final Object style;
    public final int changedBits;

    public QuizSummaryRenderer(List items, P5.c_2 quiz, P5.c_2 onClick, List list, String title, a0.q_2 style, boolean flag, int changedBits) {
        this.kind = 1;
        this.items = items;
        this.quiz = quiz;
        this.onClick = onClick;
        this.list = list;
        this.title = title;
        this.style = style;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    public QuizSummaryRenderer(String title, SeekerQuizSummaryDto quiz, List items, List list, boolean flag, P5.a_2 actionOpen, P5.a_2 actionRetry, int changedBits) {
        this.kind = 0;
        this.title = title;
        this.quiz = quiz;
        this.items = items;
        this.list = list;
        this.flag = flag;
        this.onClick = actionOpen;
        this.style = actionRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                O.p_2 composer = (O.p_2) obj;
                ((Integer) obj2).intValue();
                UiHelpers.QuizStatusCard(this.title, (SeekerQuizSummaryDto) this.quiz, this.items, this.list, this.flag, (P5.a_2) this.onClick, (P5.a_2) this.style, composer, O.d_2.Y(this.changedBits | 1));
                break;
            default:
                O.p_2 selectorComposer = (O.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = O.d_2.Y(this.changedBits | 1);
                List list = this.list;
                a0.q_2 modifier = (a0.q_2) this.style;
                boolean flag = this.flag;
                AppHelpers.BreedSelector(this.items, (P5.c_2) this.quiz, (P5.c_2) this.onClick, list, this.title, modifier, flag, selectorComposer, changed);
                break;
        }
        return C5.B_2.a;
    }
}
