/*
 * Editable map over a hash trie, where each write replaces root with the node returned by a
 * TrieNode call that receives this map. snapshot wraps the current root and size in an immutable
 * map and reuses it while root is unchanged. Calls that report an old value reset replacedValue to
 * null and read it back after the trie call.
 */
package app.cache.persistent

import app.util.persistentmap.MutableMapView
import app.util.persistentmap.PersistentMap
import app.util.persistentmap.TrieNode
import mapviews.MutableValuesView
import mutability.Ownership
import mutability.SizeCounter
import runtime.EntryKey
import runtime.EntryValue

/**
 * A mutable map backed by a Hash Array Mapped Trie ([TrieNode]).
 * [snapshot] returns an immutable map built from the current trie.
 */
class PersistentHashMap<K, V>(
    snapshot: PersistentHashMapSnapshot<K, V>
) : AbstractMutableMap<K, V>() {
    var currentSize: Int = snapshot.size
    /**
     * Never null; trie removals that return null are turned into TrieNode.EMPTY.
     */
    var root: TrieNode<K, V> = snapshot.root
    var ownership: Ownership = Ownership()
    var replacedValue: V? = null

    // Last built snapshot; it is rebuilt only when the root has changed since.
    var snapshot: PersistentHashMapSnapshot<K, V> = snapshot
    /**
     * Incremented by every setSize call.
     */
    var modCount: Int = 0

    // MutableMapView mode 0 is the entries view, mode 1 the keys view.
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MutableMapView(0, this)

    override val keys: MutableSet<K>
        get() = MutableMapView(1, this)

    override val size: Int
        get() = currentSize


    override val values: MutableCollection<V>
        get() = MutableValuesView(this)

    fun snapshot(): PersistentHashMapSnapshot<K, V> {
        // Identity comparison, so an unchanged trie returns the same snapshot instance.
        if (root !== snapshot.root) {
            // A fresh Ownership is taken once the root is published, separating later edits from
            // the ownership in effect when that root was built.
            ownership = Ownership()
            snapshot = PersistentHashMapSnapshot(root, size)
        }
        return snapshot
    }

    fun hasKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }

    fun lookup(key: K): V? {
        return root.get(key.hashCode(), 0, key)
    }

    override fun clear() {
        root = TrieNode.EMPTY
        setSize(0)
    }

    // Only EntryKey keys and EntryValue values are looked up; anything else is treated as absent.
    override fun containsKey(key: K): Boolean {
        if (key is EntryKey) {
            return hasKey(key)
        } else {
            return false
        }
    }

    override fun containsValue(value: V): Boolean {
        if (value is EntryValue) {
            // Falls back to the inherited scan over entries.
            return super.containsValue(value)
        } else {
            return false
        }
    }

    override fun get(key: K): V? {
        if (key is EntryKey) {
            return lookup(key)
        } else {
            return null
        }
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        if (key is EntryKey) {
            // The inherited version reaches this map's get and containsKey, which repeat the
            // EntryKey check.
            return super.getOrDefault(key, defaultValue)
        } else {
            return defaultValue
        }
    }

    override fun put(key: K, value: V): V? {
        // Returns null when the trie call leaves it unset, which is the case for a new key.
        replacedValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return replacedValue
    }

    override fun putAll(from: Map<out K, V>) {
        // Trie-backed maps are merged node by node; any other map goes through the inherited
        // per-entry put.
        val other = when (from) {
            is PersistentHashMap<*, *> -> from.snapshot()
            is PersistentMap<*, *> -> from
            else -> null
        }
        if (other != null) {
            val startSize = size
            val counter = SizeCounter()
            @Suppress("UNCHECKED_CAST")
            root = root.putAll(other.root as TrieNode<K, V>, 0, counter, this)
            // counter.count is subtracted as keys already present; 5 entries merged with 3, one
            // shared, gives 5 + 3 - 1 = 7.
            val newSize = startSize + other.size - counter.count
            // setSize, and so modCount, is touched only when the size changes.
            if (startSize != newSize) {
                setSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val before = size
        root = root.removeEntry(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        // Reports removal by comparing the size before and after the trie call.
        return size != before
    }

    override fun remove(key: K): V? {
        // Removal by key only accepts EntryKey keys, matching get and containsKey.
        if (key is EntryKey) {
            return removeKey(key)
        } else {
            return null
        }
    }

    fun removeKey(key: K): V? {
        replacedValue = null
        root = root.removeKey(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY
        return replacedValue
    }

    fun setSize(size: Int) {
        this.currentSize = size
        modCount++
    }
}
