/*
 * Iterator over a LinkedEntries that keeps its place when the node it stands on is removed. While
 * started is set, the next call yields head; otherwise next follows current.next.
 */
package linkedmap;

import java.util.Iterator;

public final class LinkedListIterator extends RemovalListener implements Iterator {
    public Node current;
    public final LinkedEntries list;
    public boolean started;

    public LinkedListIterator(LinkedEntries list) {
        this.list = list;
        this.started = true;
    }

    @Override  // linkedmap.RemovalListener
    public final void onNodeRemoved(Node node) {
        // When the current node is removed, the iterator steps back to its predecessor, or to the
        // start state if the node was head. Example: standing on b in a, b, c, removing b moves
        // current to a, so next returns c. Removing head a while standing on it makes next return
        // the new head b.
        if(node == this.current) {
            Node prev = this.current.prev;
            this.current = prev;
            this.started = prev == null;
        }
    }

    @Override
    public final boolean hasNext() {
        // Reads head freshly in the start state, so after head is removed hasNext reflects the new
        // head.
        return this.started ? this.list.head != null : this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if(this.started) {
            this.started = false;
            this.current = this.list.head;
        }
        else if(this.current != null) {
            this.current = this.current.next;
        }
        else {
            this.current = null;
        }
        return this.current;
    }
}
