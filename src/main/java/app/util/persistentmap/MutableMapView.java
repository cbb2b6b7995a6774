/*
 * Mutable set views over a PersistentMapBuilder, chosen by kind: 0 is the entry set, and any other
 * value is the key set. Size, clear, contains, iteration and removal all go straight to the shared
 * builder, so changes made through a view show up in the map and the reverse. Adding is not
 * supported by either view.
 */
package app.util.persistentmap;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractMutableSet;
import persistent.PersistentMapBuilder;

public final class MutableMapView extends AbstractMutableSet {
    public final int kind;
    public final PersistentMapBuilder map;

    public MutableMapView(int i, PersistentMapBuilder persistentMapBuilder) {
        this.kind = i;
        this.map = persistentMapBuilder;
    }

    /**
     * Both kinds throw, because a set view cannot say which value a new key would map to.
     */
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getSize() {
        switch (this.kind) {
            case 0:
                PersistentMapBuilder persistentMapBuilder = this.map;
                persistentMapBuilder.getClass();
                // Both kinds report the builder's entry count, since each key has exactly one
                // entry.
                return persistentMapBuilder.size;
            default:
                PersistentMapBuilder persistentMapBuilder2 = this.map;
                persistentMapBuilder2.getClass();
                return persistentMapBuilder2.size;
        }
    }

    public final void clear() {
        switch (this.kind) {
            case 0:
                // Clearing either view empties the underlying builder.
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        boolean z;
        Object obj2;
        switch (this.kind) {
            case 0:
                z = false;
                // Non-entry objects are never contained in the entry view, so contains returns
                // false for them.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry != null) {
                        obj2 = entry;
                    } else {
                        obj2 = null;
                    }
                    if (obj2 != null) {
                        PersistentMapBuilder persistentMapBuilder = this.map;
                        // get alone cannot tell a missing key from a key mapped to null, so the
                        // null case also needs containsKey.
                        Object obj3 = persistentMapBuilder.get(entry.getKey());
                        if (obj3 != null) {
                            z = obj3.equals(entry.getValue());
                        } else if (entry.getValue() == null && persistentMapBuilder.containsKey(entry.getKey())) {
                            z = true;
                        }
                    }
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Entry iteration uses the builder-aware wrapper, so entries can be changed and
                // removed during iteration.
                return new MapEntryIterator(this.map);
            default:
                // Key iteration uses eight level cursors, each yielding only the key slot.
                TrieIterator[] trieIteratorArr = new TrieIterator[8];
                for (int i = 0; i < 8; i++) {
                    trieIteratorArr[i] = new SelectingTrieIterator(1);
                }
                return new MutableMapKeyIterator(this.map, trieIteratorArr);
        }
    }

    public final boolean remove(Object obj) {
        boolean z;
        switch (this.kind) {
            case 0:
                z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry == null) {
                        entry = null;
                    }
                    if (entry != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        // The two-argument remove deletes the key only if it currently maps to
                        // that value, so a mismatched entry leaves the map unchanged.
                        z = this.map.remove(key, value);
                    }
                }
                return z;
            default:
                PersistentMapBuilder persistentMapBuilder3 = this.map;
                // The containsKey check lets the method report whether a key was removed, even
                // when the key mapped to null.
                if (persistentMapBuilder3.containsKey(obj)) {
                    persistentMapBuilder3.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
