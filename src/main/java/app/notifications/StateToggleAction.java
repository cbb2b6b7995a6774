/*
 * Holds one MutableState and a kind, and invoke changes that state in the way the kind selects. It
 * can flip a Boolean; set it to TRUE, FALSE or null; replace a FeedFilters value with a copy that
 * has a fixed sex filter; or run a Function0 held in the state. Each invoke reads the state at
 * call time, so it acts on the current value, and it returns Unit.INSTANCE.
 */
package app.notifications;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.feed.FeedFilters;
import app.feed.SexFilter;

/**
 * Actions that update a mutable state, selected by kind.
 */
public final class StateToggleAction implements Function0 {
    /**
     * Picks the action; 19 and any unlisted value set the state to FALSE.
     */
    public final int kind;
    /**
     * For most kinds this holds a Boolean. Kinds 11 to 13 expect FeedFilters and kinds 16 and 17
     * a Function0; a wrong type throws ClassCastException when invoke runs.
     */
    public final MutableState state;

    public StateToggleAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState state = this.state;
                // Read then write: the new value negates the current one, so true becomes false. A
                // null held value throws NullPointerException on unboxing. Kinds 1 and 5 do the
                // same.
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5: {
                MutableState state = this.state;
                state.setValue(!((Boolean)state.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                // The only kind that sets the state to null, a value the toggle kinds cannot then
                // unbox.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 10: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState state = this.state;
                // Stores a copy of the current filters made through copy$default with
                // SexFilter.ANY as its sex filter. Kinds 12 and 13 do the same with MALE and
                // FEMALE.
                FeedFilters filters = (FeedFilters)state.getValue();
                state.setValue(FeedFilters.copy$default(filters, null, null, null, null, SexFilter.ANY, null, null, 111));
                return Unit.INSTANCE;
            }
            case 12: {
                MutableState state = this.state;
                FeedFilters filters = (FeedFilters)state.getValue();
                state.setValue(FeedFilters.copy$default(filters, null, null, null, null, SexFilter.MALE, null, null, 111));
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState state = this.state;
                FeedFilters filters = (FeedFilters)state.getValue();
                state.setValue(FeedFilters.copy$default(filters, null, null, null, null, SexFilter.FEMALE, null, null, 111));
                return Unit.INSTANCE;
            }
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Runs the function currently held in the state instead of changing the state, which
            // keeps its value. Kind 17 does the same.
            case 16:
                ((Function0)this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 17:
                ((Function0)this.state.getValue()).invoke();
                return Unit.INSTANCE;
            case 18: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            // Kind 19 and every kind not listed above.
            default: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
