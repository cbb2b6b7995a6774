/*
 * Handles one incoming value in one of four ways, chosen by variant. Variants 0 and 1 pass the
 * text to $onChange and set the state holder to true. Variant 2 passes a breed string to $onChange
 * and resets the holder to an empty string. Variant 3, set by the two-argument constructor, treats
 * the value as a lazy list scope and adds one item for each breeder in the BreederListState read
 * from the holder.
 */
package app.dropdown.compose;

import C5.B_2;
import O.Y_2;
import P5.c_2;
import Q5.k_2;
import W.a_2;
import app.model.BreederListState;
import app.navigation.serializers.NavigationLambda;
import java.util.List;
import keys.LazyItemsWrapper;
import lists.LazyContentType;
import lists.LazyItemContent;
import v.g_2;

public final class SearchAction implements c_2 {
    public final int variant;
    public final c_2 $onChange;
    /**
     * Holds a Boolean for variants 0 and 1, a String for variant 2 and a BreederListState for
     * variant 3.
     */
    public final Y_2 $state$delegate;

    public SearchAction(int variant, Y_2 state, c_2 onChange) {
        this.variant = variant;
        this.$onChange = onChange;
        this.$state$delegate = state;
    }

    public SearchAction(Y_2 state, c_2 onChange) {
        this.variant = 3;
        this.$state$delegate = state;
        this.$onChange = onChange;
    }

    @Override
    public final Object a(Object value) {
        switch (this.variant) {
            case 0: {
                String text = (String) value;
                k_2.f("text", text);
                // The callback runs before the holder is changed.
                this.$onChange.a(text);
                this.$state$delegate.setValue(Boolean.TRUE);
                return B_2.a;
            }
            case 1: {
                String text = (String) value;
                k_2.f("text", text);
                this.$onChange.a(text);
                this.$state$delegate.setValue(Boolean.TRUE);
                return B_2.a;
            }
            case 2: {
                String breed = (String) value;
                k_2.f("breed", breed);
                this.$onChange.a(breed);
                this.$state$delegate.setValue("");
                return B_2.a;
            }
            default: {
                g_2 lazyListScope = (g_2) value;
                k_2.f("$this$LazyColumn", lazyListScope);
                // The breeders list is read at call time. Its size is the item count passed to Z,
                // so an empty list gives zero items.
                List list = ((BreederListState) this.$state$delegate.getValue()).breeders;
                NavigationLambda navigationLambda = new NavigationLambda(28);
                LazyItemsWrapper lazyItemsWrapper = new LazyItemsWrapper(navigationLambda, 5, list);
                LazyContentType lazyContentType = new LazyContentType(5, list);
                // $onChange reaches each item through LazyItemContent and is not called here
                // directly.
                LazyItemContent lazyItemContent = new LazyItemContent(list, this.$onChange, 2);
                lazyListScope.Z(list.size(), lazyItemsWrapper, lazyContentType, new a_2(-632812321, lazyItemContent, true));
                return B_2.a;
            }
        }
    }
}
