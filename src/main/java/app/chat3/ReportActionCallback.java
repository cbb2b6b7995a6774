/*
 * A no-argument action whose classId picks what reaches onResult: 0 the header seeker user id and
 * 1 the header shelter id, both read from the ChatUiState in state, 2 MessageMenuAction.EDIT, 3
 * DELETE, and any other value REPORT. Each case returns C5.B_2.a.
 */
package app.chat3;

import O.Y_2;

import chat.ChatUiState;

public final class ReportActionCallback implements P5.a_2 {
    public final int classId;
    public final P5.c_2 onResult;
    public final Y_2 state;

    public ReportActionCallback(int i, Y_2 mutableState, P5.c_2 changeCallback) {
        this.classId = i;
        this.onResult = changeCallback;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.classId) {
            case 0:
                // The id is read when the action runs, not when it is built, so a click uses the
                // state value current at that moment.
                String str = ((ChatUiState) this.state.getValue()).headerSeekerUserId;
                Q5.k_2.c(str);
                this.onResult.a(str);
                return C5.B_2.a;
            case 1:
                String str2 = ((ChatUiState) this.state.getValue()).headerShelterId;
                Q5.k_2.c(str2);
                this.onResult.a(str2);
                return C5.B_2.a;
            case 2:
                // Closes the message menu before handing the chosen action over.
                r0.c_2.g(this.state, false);
                this.onResult.a(MessageMenuAction.EDIT);
                return C5.B_2.a;
            case 3:
                r0.c_2.g(this.state, false);
                this.onResult.a(MessageMenuAction.DELETE);
                return C5.B_2.a;
            default:
                r0.c_2.g(this.state, false);
                this.onResult.a(MessageMenuAction.REPORT);
                return C5.B_2.a;
        }
    }
}
