/*
 * Doubly linked list of Node entries with head, tail and a size counter. Its iterators are
 * registered as weak keys in listeners. Remove finds the node with findNode, tells each registered
 * listener before unlinking it, then repairs head or tail. Equals, hashCode and toString all walk
 * the list through iterator() and treat each item as a Map.Entry.
 */
package linkedmap;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntries implements Iterable {

    public Node head;
    /**
     * Weak keys let an iterator drop out once nothing else refers to it. Only the keys are read;
     * the Boolean values are not.
     */
    public final WeakHashMap listeners;
    public Node tail;
    public int size;

    public LinkedEntries() {
        this.listeners = new WeakHashMap();
        this.size = 0;
    }

    public Node findNode(Object key) {
        Node node;
        // Linear scan using node.key.equals(key), so every node's key must be non-null. Returns
        // null when the end is reached without a match.
        for(node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof LinkedEntries)) {
            return false;
        }
        // Lists of different size are unequal without walking them. Otherwise entries are compared
        // pairwise in order, and the result is true only if both iterators run out together.
        if(this.size != ((LinkedEntries)other).size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = ((LinkedEntries)other).iterator();
        while(true) {
            boolean z = true;
            if(!iterator.hasNext() || !otherIterator.hasNext()) {
                if(iterator.hasNext() || otherIterator.hasNext()) {
                    z = false;
                }
                return z;
            }
            Map.Entry entry = (Map.Entry)iterator.next();
            Object otherEntry = otherIterator.next();
            if(entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                break;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while(iterator.hasNext()) {
            // A sum of entry hashes, so the order of entries does not affect it; an empty list
            // hashes to 0.
            hash += ((Map.Entry)iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Every call registers the new iterator in listeners, including the iterators made by
        // equals, hashCode and toString.
        EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
        this.listeners.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Object remove(Object key) {
        Node node = this.findNode(key);
        // An unknown key returns null with nothing changed, which a caller cannot tell apart from
        // a stored null value.
        if(node == null) {
            return null;
        }
        --this.size;
        if(!this.listeners.isEmpty()) {
            // Listeners hear of the removal while node.prev and node.next are still set, so an
            // iterator standing on the node can step back to its predecessor.
            for(Object listener: this.listeners.keySet()) {
                ((RemovalListener)listener).onNodeRemoved(node);
            }
        }
        Node prev = node.prev;
        // A node without a predecessor was head, so head moves to its successor. Likewise a node
        // without a successor was tail. Removing the only node sets both head and tail to null.
        if(prev != null) {
            prev.next = node.next;
        }
        else {
            this.head = node.next;
        }
        Node next = node.next;
        if(next != null) {
            next.prev = prev;
        }
        else {
            this.tail = prev;
        }
        // Clearing the links detaches the node from its former neighbours.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Two entries print as [e1, e2]; an empty list prints [].
        builder.append("[");
        Iterator iterator = this.iterator();
        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            builder.append(entry.toString());
            if(iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
