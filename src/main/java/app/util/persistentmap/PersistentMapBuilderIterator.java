/*
 * A fail-fast cursor over a PersistentMapBuilder's trie that also supports removal. next checks
 * the builder's modification count against the count saved at creation, records the key it is
 * about to pass over, and advances through the inherited TrieCursor. remove deletes that key and,
 * if iteration is not finished, re-locates the following key with seekTo, because removal can
 * restructure the trie. Each mutation made through this cursor re-saves the count, so only changes
 * made from outside cause a ConcurrentModificationException.
 */
package app.util.persistentmap;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

import app.ui.compose.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;
import persistent.PersistentMapBuilder;

public class PersistentMapBuilderIterator extends TrieCursor {
    public final PersistentMapBuilder builderMap;
    public boolean canRemove;
    public int expectedModCount;
    public Object lastKey;

    public PersistentMapBuilderIterator(PersistentMapBuilder persistentMapBuilder, TrieIterator[] trieIteratorArr) {
        super(persistentMapBuilder.root, trieIteratorArr);
        this.builderMap = persistentMapBuilder;
        // The builder's modification count at creation, used later to detect outside changes.
        this.expectedModCount = persistentMapBuilder.modCount;
    }

    public final void seekTo(int i, TrieNode trieNode, Object obj, int i2) {
        // Each level consumes five hash bits, so level 2 reads at shift 10. Shifts above 30 only
        // occur at level 7.
        int i3 = i2 * 5;
        TrieIterator[] trieIteratorArr = this.iterators;
        if (i3 > 30) {
            // Past the last hash level the node holds colliding keys; scan for the key.
            TrieIterator trieIterator = trieIteratorArr[i2];
            Object[] objArr = trieNode.buffer;
            trieIterator.reset(objArr, objArr.length, 0);
            while (true) {
                TrieIterator trieIterator2 = trieIteratorArr[i2];
                if (Intrinsics.areEqual(trieIterator2.buffer[trieIterator2.index], obj)) {
                    break;
                }
                // Keys and values alternate in the buffer, so the scan steps by 2 to stay on key
                // slots.
                trieIteratorArr[i2].index += 2;
            }
            this.index = i2;
            return;
        }
        // Turns the five hash bits at this level into a single-bit mask, which is tested against
        // the node's entry and child positions.
        int extractBits = 1 << ComposeHelpers.extractBits(i, i3);
        if (trieNode.hasEntryAt(extractBits)) {
            int entryIndex = trieNode.entryIndex(extractBits);
            // The entry region ends at twice the number of direct entries, because each entry
            // takes a key slot and a value slot.
            trieIteratorArr[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, entryIndex);
            this.index = i2;
            return;
        }
        int childIndex = trieNode.childIndex(extractBits);
        TrieNode childAt = trieNode.childAt(childIndex);
        // The parent level is parked on the child slot before descending, so iteration can
        // continue from there after the subtree is done.
        trieIteratorArr[i2].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, childIndex);
        seekTo(i, childAt, obj, i2 + 1);
    }

    public final Object next() {
        // Modification counts are checked before anything else, so an outside change is reported
        // as ConcurrentModificationException even at the end of iteration.
        if (this.builderMap.modCount == this.expectedModCount) {
            if (this.hasNext) {
                TrieIterator trieIterator = this.iterators[this.index];
                // The key is taken from the current slot before advancing, because super.next()
                // moves past it.
                this.lastKey = trieIterator.buffer[trieIterator.index];
                this.canRemove = true;
                return super.next();
            }
            throw new NoSuchElementException();
        }
        throw new ConcurrentModificationException();
    }

    public final void remove() {
        // canRemove ties removal to the preceding next. A second remove without next throws
        // IllegalStateException.
        if (this.canRemove) {
            boolean z = this.hasNext;
            PersistentMapBuilder builder = this.builderMap;
            if (z) {
                if (z) {
                    TrieIterator trieIterator = this.iterators[this.index];
                    // The key now under the cursor is saved before the removal, so the cursor can
                    // be re-seeked to it in the rebuilt trie.
                    Object obj2 = trieIterator.buffer[trieIterator.index];
                    Object obj3 = this.lastKey;
                    builder.remove(obj3);
                    seekTo(obj2 != null ? obj2.hashCode() : 0, builder.root, obj2, 0);
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                // When no elements remain there is nothing to reposition, so the key is just
                // removed.
                Object obj4 = this.lastKey;
                builder.remove(obj4);
            }
            this.lastKey = null;
            this.canRemove = false;
            // The new count is adopted so this cursor's own removal does not trip the fail-fast
            // check.
            this.expectedModCount = builder.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
