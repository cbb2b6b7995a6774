/*
 * A level cursor that reads a trie buffer of alternating key and value slots and yields entries,
 * keys or values depending on its selector.
 */
package app.util.persistentmap;

public final class SelectingTrieIterator extends TrieIterator {
    // 0 yields entries, 1 keys, anything else values
    public final int kind;

    public SelectingTrieIterator(int i) {
        this.kind = i;
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                // Every next moves forward by one key/value pair, whichever part it returns.
                this.index = i + 2;
                Object[] objArr = this.buffer;
                // Example: at index 4 it returns the entry (buffer[4], buffer[5]) and the index
                // moves to 6.
                return new ImmutableEntry(objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.buffer[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.buffer[i3 + 1];
        }
    }
}
