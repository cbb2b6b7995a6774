/*
 * A read-only key/value pair that behaves like any Map.Entry for equality and hashing. It compares
 * equal to any Map.Entry whose key and value are equal, null included. Its hash is the key's hash
 * XOR the value's hash, which matches the Map.Entry contract. equals, hashCode and toString all
 * read the value through getValue(), so a subclass that overrides getValue keeps these consistent.
 */
package app.util.persistentmap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class ImmutableEntry implements Map.Entry, R5.a_2 {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    public final boolean equals(Object obj) {
        Map.Entry entry;
        if (obj instanceof Map.Entry) {
            entry = (Map.Entry) obj;
        } else {
            entry = null;
        }
        // getValue() is used instead of the field so an overriding subclass compares its current
        // value.
        if (entry == null || !Intrinsics.areEqual(entry.getKey(), this.key) || !Intrinsics.areEqual(entry.getValue(), getValue())) {
            return false;
        }
        return true;
    }

    public final Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        int i;
        int i2;
        Object obj = this.key;
        if (obj != null) {
            i = obj.hashCode();
        } else {
            i = 0;
        }
        Object value2 = getValue();
        if (value2 != null) {
            i2 = value2.hashCode();
        } else {
            i2 = 0;
        }
        // A null key or value contributes 0. Example: a null key with value hash 7 gives 0 ^ 7 =
        // 7.
        return i2 ^ i;
    }

    public Object setValue(Object obj) {
        // The base entry is immutable. Writable entries must override this method.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final String toString() {
        return this.key + "=" + getValue();
    }
}
