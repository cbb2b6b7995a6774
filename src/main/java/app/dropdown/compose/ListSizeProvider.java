/*
 * Supplier whose result depends on kind. Kinds 0, 1 and 4 return the list size, and kinds 2 and 3
 * return whatever the first item's provider yields. Any other kind returns the size, but at least
 * one.
 */
package app.dropdown.compose;

import kotlin.jvm.functions.Function0;
import lists.ItemHolder;

import java.util.List;

public final class ListSizeProvider implements Function0 {
    public final int kind;
    public final List items;

    public ListSizeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                // Needs a non-empty list whose first element is an ItemHolder; an empty list makes
                // get(0) throw.
                return ((ItemHolder) this.items.get(0)).provider.invoke();
            case 3:
                return ((ItemHolder) this.items.get(0)).provider.invoke();
            case 4:
                return Integer.valueOf(this.items.size());
            default:
                {
                    // Never report fewer than one entry
                    int size = this.items.size();
                    // Examples: an empty list gives 1, and a list of 5 gives 5.
                    return size < 1 ? 1 : size;
                }
        }
    }
}
