/*
 * Wraps one of two entry iterators behind a single Iterator, selected by kind. Kind 0 walks a
 * PersistentMapBuilder through a PersistentMapBuilderIterator and supports remove. Kind 1 walks
 * the entries of a FocusableView and is read-only. Every method switches on kind, so each
 * constructor must set it to match the iterator it stores.
 */
package app.util.persistentmap;

import java.util.Iterator;
import java.util.Map;

import persistent.PersistentMapBuilder;
import view.FocusableView;
import view.ViewEntry;

public final class MapEntryIterator implements Iterator, R5.a_2 {
    public final int kind;
    public final Iterator iterator;

    public MapEntryIterator(FocusableView focusableView) {
        this.kind = 1;
        this.iterator = focusableView.entries.iterator();
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the cursor's hasNext field directly instead of calling a method.
                return ((PersistentMapBuilderIterator) this.iterator).hasNext;
            default:
                return this.iterator.hasNext();
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((PersistentMapBuilderIterator) this.iterator).next();
            default:
                return (ViewEntry) this.iterator.next();
        }
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                this.iterator.remove();
                return;
            default:
                // The view-backed kind exposes no removal.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MapEntryIterator(PersistentMapBuilder persistentMapBuilder) {
        this.kind = 0;
        // The array holds eight per-level cursors. In PersistentMapBuilderIterator.seekTo, levels
        // 0 to 6 consume five hash bits each (7 × 5 = 35 covers 32 bits), and level 7 holds
        // colliding keys.
        TrieIterator[] trieIteratorArr = new TrieIterator[8];
        for (int i = 0; i < 8; i++) {
            // Each level cursor is given this wrapper, so the entries it yields can write back
            // through the builder.
            trieIteratorArr[i] = new BuilderEntryPathIterator(this);
        }
        this.iterator = new PersistentMapBuilderIterator(persistentMapBuilder, trieIteratorArr);
    }
}
