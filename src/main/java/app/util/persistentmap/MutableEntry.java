/*
 * An entry handed out while iterating a PersistentMapBuilder whose setValue writes through to the
 * builder. It keeps the current value in its own field, so getValue and the inherited equals and
 * hashCode see updates. After a write it keeps the owning iterator usable: it repositions the
 * iterator in the possibly rebuilt trie and syncs the iterator's expected modification count with
 * the builder.
 */
package app.util.persistentmap;

import java.util.NoSuchElementException;

import persistent.PersistentMapBuilder;

public final class MutableEntry extends ImmutableEntry {
    /**
     * The wrapper whose stored iterator is a PersistentMapBuilderIterator over the same builder.
     */
    public final MapEntryIterator map;
    /**
     * Shadows the immutable value inherited from ImmutableEntry so it can change after
     * construction.
     */
    public Object value2;

    public MutableEntry(MapEntryIterator mapEntryIterator, Object obj, Object obj2) {
        super(obj, obj2);
        this.map = mapEntryIterator;
        this.value2 = obj2;
    }

    public final Object getValue() {
        return this.value2;
    }

    public final Object setValue(Object obj) {
        // The old value is captured first so it can be returned as the Map.Entry contract
        // requires.
        Object obj3 = this.value2;
        this.value2 = obj;
        PersistentMapBuilderIterator persistentMapBuilderIterator = (PersistentMapBuilderIterator) this.map.iterator;
        Object obj4 = obj3;
        PersistentMapBuilder builderMap = persistentMapBuilderIterator.builderMap;
        Object obj5 = this.key;
        // If the key has since been removed from the builder, only this entry's local value
        // changes and nothing is written.
        if (builderMap.containsKey(obj5)) {
            // When iteration is finished there is no position to restore, so a plain put is
            // enough.
            if (persistentMapBuilderIterator.hasNext) {
                if (persistentMapBuilderIterator.hasNext) {
                    TrieIterator trieIterator = persistentMapBuilderIterator.iterators[persistentMapBuilderIterator.index];
                    // The key under the cursor is read before the put so the iterator can find it
                    // again afterwards.
                    Object obj6 = trieIterator.buffer[trieIterator.index];
                    builderMap.put(obj5, obj);
                    // Writing may rebuild the trie, so the iterator is repositioned on its current key.
                    persistentMapBuilderIterator.seekTo(obj6 != null ? obj6.hashCode() : 0, builderMap.root, obj6, 0);
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                builderMap.put(obj5, obj);
            }
            // Without this sync, the iterator's next call would see the builder's changed count
            // and throw ConcurrentModificationException for this entry's own write.
            persistentMapBuilderIterator.expectedModCount = builderMap.modCount;
        }
        return obj4;
    }
}
