/*
 * Linked entry list that answers key lookups from a HashMap index instead of scanning from head.
 * Removal keeps the list and the index in step.
 */
package linkedmap;

import java.util.HashMap;

public final class KeyedLinkedList extends LinkedEntries {

    public final HashMap index;

    public KeyedLinkedList() {
        this.index = new HashMap();
    }

    @Override  // linkedmap.LinkedEntries
    public final Node findNode(Object key) {
        // Answers from index alone, so a node is found only once it has been put into index.
        return (Node)this.index.get(key);
    }

    @Override  // linkedmap.LinkedEntries
    public final Object remove(Object key) {
        // super.remove runs first because it finds the node through this class's findNode, which
        // reads index. Dropping the key from index beforehand would make it return null and leave
        // the node linked.
        Object value = super.remove(key);
        this.index.remove(key);
        return value;
    }
}
