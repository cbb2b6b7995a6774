/*
 * Flow collector bound to a FeedViewModel, whose type picks one of two reactions to each emitted
 * value. Type 0 takes a Set of pet ids, removes those pets from the view model's state and then
 * calls selectFirstPet. Any other type takes a String and calls launchRefresh.
 */
package app.feed;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.dorrarix.app.core.network.models.PetDto;

public final class PetRemovalAction implements FlowCollector<Object> {
    public final FeedViewModel owner;
    public final int type;

    public PetRemovalAction(FeedViewModel viewModel, int type) {
        super();
        this.type = type;
        this.owner = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> callback) {
        switch(this.type) {
            case 0: {
                Set removedIds = (Set)value;
                FeedViewModel viewModel = this.owner;
                FeedUiState current;
                FeedUiState state;
                ArrayList remaining;
                // Read-modify-write loop. The filtered list is rebuilt from a fresh read on every
                // pass, and compareAndSet fails when the state changed since that read, so a
                // concurrent update is not lost. Example: pets [a, b, c] with ids {b} leave [a,
                // c].
                do {
                    current = viewModel.stateFlow.getValue();
                    state = (FeedUiState)current;
                    List pets = state.pets;
                    remaining = new ArrayList();
                    for(Object pet: ((Iterable)pets)) {
                        if(!removedIds.contains(((PetDto)pet).getId())) {
                            remaining.add(pet);
                        }
                    }
                    // Mask 16382 keeps every field except pets.
                } while(!viewModel.stateFlow.compareAndSet(current, FeedUiState.copy$default(state, remaining, false, false, false, null, null, null, null, false, null, false, 0, false, false, 16382)));
                // Runs only after the shortened list is stored, so selection sees the pets that
                // remain.
                viewModel.selectFirstPet();
                return Unit.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException for a non-String value before the refresh
                // starts.
                String s = (String)value;
                this.owner.launchRefresh();
                return Unit.INSTANCE;
            }
        }
    }
}
