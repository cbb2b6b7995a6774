/*
 * An immutable hash map made of a trie root and an entry count. Lookups and removals hash the key
 * and walk the trie from level 0. Removal returns a new map that shares structure with the old
 * one, or the same instance if nothing changed. EMPTY is the starting point, with the empty node
 * and size 0.
 */
package app.util.persistentmap;

import ownership.MutabilityToken;
import update.NodeUpdate;

public class PersistentHashMap extends D5.e_2 {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode node, int i) {
        this.root = node;
        this.size = i;
    }

    public PersistentHashMap removeEntry(Object obj, MutabilityToken mutabilityToken) {
        Object obj2;
        // Boxing the hash and taking hashCode of the Integer yields the same int, so the trie hash
        // is obj.hashCode(), and 0 for a null key.
        if (obj != null) {
            obj2 = Integer.valueOf(obj.hashCode());
        } else {
            obj2 = null;
        }
        NodeUpdate remove = this.root.remove(obj2 != null ? obj2.hashCode() : 0, 0, obj, mutabilityToken);
        // A null update means the key was not present, so the map itself is returned and no copy
        // is made.
        if (remove == null) {
            return this;
        }
        // sizeDelta adjusts the count. Example: removing one of 3 entries with sizeDelta −1 gives
        // size 2.
        return new PersistentHashMap((TrieNode) remove.node, this.size + remove.sizeDelta);
    }

    public boolean containsKey(Object obj) {
        Object obj2;
        if (obj != null) {
            obj2 = Integer.valueOf(obj.hashCode());
        } else {
            obj2 = null;
        }
        // Walks from shift level 0 using the same hash rule as removeEntry, so a key found here is
        // one that removeEntry would reach.
        return this.root.hasKey(obj2 != null ? obj2.hashCode() : 0, 0, obj);
    }

    public Object get(Object obj) {
        Object obj2;
        if (obj != null) {
            obj2 = Integer.valueOf(obj.hashCode());
        } else {
            obj2 = null;
        }
        // Returns the stored value, or whatever lookup yields for a missing key. A null result
        // alone does not prove the key is absent.
        return this.root.lookup(obj2 != null ? obj2.hashCode() : 0, 0, obj);
    }
}
