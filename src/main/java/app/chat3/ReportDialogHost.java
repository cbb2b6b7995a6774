/*
 * Renders a close control for a ChatViewModel, with classId picking which close method is named: 0
 * closeReport, 1 closeEdit, 2 closeDeleteConfirm, 3 closeCloseConfirm, and any other value
 * closeReportUser. Every case follows one pattern: it may stop early based on the second argument;
 * otherwise it obtains a cached f0.h_2 built from the view model and that method name, and passes
 * it to J1_2.j with that case's ChatComposableSingletons lambda.
 */
package app.chat3;

import K.J1_2;

import chat.ChatViewModel;

public final class ReportDialogHost implements P5.e_2 {
    /**
     * Fixed at construction; values above 3 and negative values all take the default branch.
     */
    public final int classId;
    /**
     * Owner of the close methods, and also the value passed to composer.h to decide whether the
     * cached reference is rebuilt.
     */
    public final ChatViewModel viewModel;

    public ReportDialogHost(ChatViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    // Draws the close button of one of the chat dialogs; classId selects the dialog.
    @Override
    public final Object i(Object obj, Object obj2) {
        // The first argument is cast to O.p_2 and the second to Number, so other types fail with a
        // ClassCastException.
        O.p_2 composer = (O.p_2) obj;
        switch (this.classId) {
            case 0:
                // Only the low two bits of the second argument are tested. With 6, 6 & 3 is 2, so
                // if composer.B() also returns true, only composer.P() runs and nothing is drawn.
                // With 7 the bits give 3 and the button is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(661691285);
                    ChatViewModel chatViewModel = this.viewModel;
                    boolean changed = composer.h(chatViewModel);
                    Object rememberedValue = composer.K();
                    // The value from composer.K() is reused unless composer.h reported the view
                    // model as changed or K returned the O.l_2.a marker; only then is a new f0.h_2
                    // built, handed to composer.f0 and used in place of the stored value.
                    if (changed || rememberedValue == O.l_2.a) {
                        // The reference carries the view model, its class, the method name
                        // closeReport and its descriptor closeReport()V.
                        f0.h_2 reference = new f0.h_2(0, chatViewModel, ChatViewModel.class, "closeReport", "closeReport()V", 0, 3);
                        composer.f0(reference);
                        rememberedValue = reference;
                    }
                    // The cached value is cast to Q5.i_2 and then to P5.a_2 for J1_2.j, so
                    // whatever composer.K() returned must implement both.
                    Q5.i_2 onClick = (Q5.i_2) rememberedValue;
                    composer.p(false);
                    // Only the click action and the content lambda vary across cases; the other
                    // arguments, including the two trailing integers, are the same in all five
                    // calls.
                    J1_2.j((P5.a_2) onClick, null, false, null, null, null, null, null, null, ChatComposableSingletons.LAMBDA_11, composer, 805306368, 510);
                }
                break;
            // Same steps as case 0, but bound to closeEdit and drawn with LAMBDA_15.
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(661722547);
                    ChatViewModel chatViewModel2 = this.viewModel;
                    boolean changed2 = composer.h(chatViewModel2);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == O.l_2.a) {
                        f0.h_2 reference2 = new f0.h_2(0, chatViewModel2, ChatViewModel.class, "closeEdit", "closeEdit()V", 0, 6);
                        composer.f0(reference2);
                        rememberedValue2 = reference2;
                    }
                    Q5.i_2 onClick2 = (Q5.i_2) rememberedValue2;
                    composer.p(false);
                    J1_2.j((P5.a_2) onClick2, null, false, null, null, null, null, null, null, ChatComposableSingletons.LAMBDA_15, composer, 805306368, 510);
                }
                break;
            // Bound to closeDeleteConfirm, with LAMBDA_18 as content.
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(661744508);
                    ChatViewModel chatViewModel3 = this.viewModel;
                    boolean changed3 = composer.h(chatViewModel3);
                    Object rememberedValue3 = composer.K();
                    if (changed3 || rememberedValue3 == O.l_2.a) {
                        f0.h_2 reference3 = new f0.h_2(0, chatViewModel3, ChatViewModel.class, "closeDeleteConfirm", "closeDeleteConfirm()V", 0, 9);
                        composer.f0(reference3);
                        rememberedValue3 = reference3;
                    }
                    Q5.i_2 onClick3 = (Q5.i_2) rememberedValue3;
                    composer.p(false);
                    J1_2.j((P5.a_2) onClick3, null, false, null, null, null, null, null, null, ChatComposableSingletons.LAMBDA_18, composer, 805306368, 510);
                }
                break;
            // Bound to closeCloseConfirm, with LAMBDA_21 as content.
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(661767259);
                    ChatViewModel chatViewModel4 = this.viewModel;
                    boolean changed4 = composer.h(chatViewModel4);
                    Object rememberedValue4 = composer.K();
                    if (changed4 || rememberedValue4 == O.l_2.a) {
                        f0.h_2 reference4 = new f0.h_2(0, chatViewModel4, ChatViewModel.class, "closeCloseConfirm", "closeCloseConfirm()V", 0, 12);
                        composer.f0(reference4);
                        rememberedValue4 = reference4;
                    }
                    Q5.i_2 onClick4 = (Q5.i_2) rememberedValue4;
                    composer.p(false);
                    J1_2.j((P5.a_2) onClick4, null, false, null, null, null, null, null, null, ChatComposableSingletons.LAMBDA_21, composer, 805306368, 510);
                }
                break;
            // Catch-all for any other classId: bound to closeReportUser and drawn with LAMBDA_25.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.V(661802617);
                    ChatViewModel chatViewModel5 = this.viewModel;
                    boolean changed5 = composer.h(chatViewModel5);
                    Object rememberedValue5 = composer.K();
                    if (changed5 || rememberedValue5 == O.l_2.a) {
                        f0.h_2 reference5 = new f0.h_2(0, chatViewModel5, ChatViewModel.class, "closeReportUser", "closeReportUser()V", 0, 15);
                        composer.f0(reference5);
                        rememberedValue5 = reference5;
                    }
                    Q5.i_2 onClick5 = (Q5.i_2) rememberedValue5;
                    composer.p(false);
                    J1_2.j((P5.a_2) onClick5, null, false, null, null, null, null, null, null, ChatComposableSingletons.LAMBDA_25, composer, 805306368, 510);
                }
                break;
        }
        // Every branch, drawn or not, falls through to this single return value.
        return C5.B_2.a;
    }
}
