/*
 * A read-only values collection backed by a PersistentHashMap. Its size is the map's entry count,
 * and contains delegates to the map's value search. Iteration walks the trie with eight level
 * cursors that each return only the value slot of every key/value pair, so duplicate values appear
 * once for each key that holds them.
 */
package app.util.persistentmap;

import java.util.Iterator;

import kotlin.collections.AbstractCollection;

public final class PersistentMapValues extends AbstractCollection {
    public final PersistentHashMap map;

    public PersistentMapValues(PersistentHashMap persistentHashMap) {
        this.map = persistentHashMap;
    }

    public final int getSize() {
        PersistentHashMap persistentHashMap = this.map;
        persistentHashMap.getClass();
        return persistentHashMap.size;
    }

    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    public final Iterator iterator() {
        PersistentHashMap persistentHashMap = this.map;
        TrieIterator[] trieIteratorArr = new TrieIterator[8];
        for (int i = 0; i < 8; i++) {
            // Selector 2 makes each level cursor return buffer[index + 1], the value slot.
            trieIteratorArr[i] = new SelectingTrieIterator(2);
        }
        return new PersistentMapNodeIterator(persistentHashMap.root, trieIteratorArr);
    }
}
