/*
 * Runs one of three variants of a reset, picked by classId: 0, 1, or any other value. Each variant
 * sets the given Y_2 to false and then replaces the ChatUiState of the view model with a
 * ChatUiState.copy of it. The variants differ only in the arguments passed to copy.
 */
package app.chat3;

import O.Y_2;

import chat.ChatUiState;
import chat.ChatViewModel;

import app.flow.U_2;

public final class ResetStateAction implements P5.a_2 {
    public final int classId;
    public final ChatViewModel viewModel;
    /**
     * Set to Boolean.FALSE first in every branch, before the state of the view model is touched.
     */
    public final Y_2 state;

    public ResetStateAction(ChatViewModel chatViewModel, Y_2 mutableState, int i) {
        this.classId = i;
        this.viewModel = chatViewModel;
        this.state = mutableState;
    }

    // Hides the menu and retries the state update until it is applied atomically.
    @Override
    public final Object b() {
        switch (this.classId) {
            case 0: {
                this.state.setValue(Boolean.FALSE);
                ChatViewModel chatViewModel = this.viewModel;
                U_2 mutableStateFlow;
                Object value;
                // Each pass rereads chatViewModel.state and builds the copy from the value it just
                // read. The loop ends only when h returns true for that value and its copy.
                do {
                    mutableStateFlow = chatViewModel.state;
                } while (!mutableStateFlow.h(value = mutableStateFlow.getValue(), ChatUiState.copy((ChatUiState) value, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, false, null, false, true, false, -1, 191)));
                return C5.B_2.a;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                ChatViewModel chatViewModel2 = this.viewModel;
                U_2 mutableStateFlow2;
                Object value2;
                // Differs from case 0 only in the copy arguments, among them a true and an empty
                // string near the end, and a different last number.
                do {
                    mutableStateFlow2 = chatViewModel2.state;
                } while (!mutableStateFlow2.h(value2 = mutableStateFlow2.getValue(), ChatUiState.copy((ChatUiState) value2, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, false, false, true, "", false, false, false, -1, 231)));
                return C5.B_2.a;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                ChatViewModel chatViewModel3 = this.viewModel;
                U_2 mutableStateFlow3;
                Object value3;
                // Taken for any classId other than 0 and 1; it sets a different true argument and
                // passes its own last number.
                do {
                    mutableStateFlow3 = chatViewModel3.state;
                } while (!mutableStateFlow3.h(value3 = mutableStateFlow3.getValue(), ChatUiState.copy((ChatUiState) value3, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, false, false, false, null, null, false, null, null, false, false, null, null, false, false, null, false, true, false, false, null, false, false, false, -1, 253)));
                return C5.B_2.a;
            }
        }
    }
}
