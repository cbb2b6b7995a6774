/*
 * A cursor over one trie level's buffer that yields slots from index up to end. Subclasses decide
 * what next returns, and reset repoints the cursor at another node's buffer and range. It starts
 * on the empty node's buffer, so it has no elements until reset.
 */
package app.util.persistentmap;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, R5.a_2 {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int end;
    public int index;

    /**
     * end bounds the slots to visit, so the remainder of the buffer is not walked by this cursor.
     */
    public final void reset(Object[] objArr, int i, int i2) {
        this.buffer = objArr;
        this.end = i;
        this.index = i2;
    }

    public final boolean hasNext() {
        // hasNext is false once index reaches end, so a cursor reset with equal index and end is
        // empty.
        if (this.index < this.end) {
            return true;
        }
        return false;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
