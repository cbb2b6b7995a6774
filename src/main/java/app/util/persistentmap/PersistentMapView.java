/*
 * Read-only set views over a PersistentHashMap, chosen by kind: 0 is the entry set and any other
 * value is the key set. Both views report the map's entry count. Membership goes through get and
 * containsKey. Iteration walks the trie with eight level cursors configured to yield either
 * entries or keys.
 */
package app.util.persistentmap;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.AbstractSet;

public final class PersistentMapView extends AbstractSet {
    public final int kind;
    public final PersistentHashMap map;

    public PersistentMapView(PersistentHashMap persistentHashMap, int i) {
        this.kind = i;
        this.map = persistentHashMap;
    }

    public final int getSize() {
        int i;
        switch (this.kind) {
            case 0:
                PersistentHashMap persistentHashMap = this.map;
                persistentHashMap.getClass();
                // Entry view and key view have the same size, because each key has one entry.
                i = persistentHashMap.size;
                break;
            default:
                PersistentHashMap persistentHashMap2 = this.map;
                persistentHashMap2.getClass();
                return persistentHashMap2.size;
        }
        return i;
    }

    public final boolean contains(Object obj) {
        boolean z;
        Object obj2;
        switch (this.kind) {
            case 0:
                z = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (entry != null) {
                        obj2 = entry;
                    } else {
                        obj2 = null;
                    }
                    if (obj2 != null) {
                        PersistentHashMap persistentHashMap = this.map;
                        // A null from get is ambiguous, so containsKey decides whether an entry
                        // with a null value is present.
                        Object obj3 = persistentHashMap.get(entry.getKey());
                        if (obj3 != null) {
                            // Example: the map {a=1} and the entry a=1 give get → 1 and
                            // 1.equals(1), so the result is true. The entry a=2 gives false.
                            z = obj3.equals(entry.getValue());
                        } else if (entry.getValue() == null && persistentHashMap.containsKey(entry.getKey())) {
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
                PersistentHashMap persistentHashMap = this.map;
                TrieIterator[] trieIteratorArr = new TrieIterator[8];
                for (int i2 = 0; i2 < 8; i2++) {
                    // Selector 0 makes each level cursor build an ImmutableEntry from a key/value
                    // slot pair.
                    trieIteratorArr[i2] = new SelectingTrieIterator(0);
                }
                return new PersistentMapNodeIterator(persistentHashMap.root, trieIteratorArr);
            default:
                PersistentHashMap persistentHashMap2 = this.map;
                TrieIterator[] trieIteratorArr2 = new TrieIterator[8];
                for (int i3 = 0; i3 < 8; i3++) {
                    // Selector 1 makes each level cursor return only the key slot.
                    trieIteratorArr2[i3] = new SelectingTrieIterator(1);
                }
                return new PersistentMapNodeIterator(persistentHashMap2.root, trieIteratorArr2);
        }
    }
}
