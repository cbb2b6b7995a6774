/*
 * Keeps resume state for UserPreferencesStore.read. t saves the resumed value and ORs
 * Integer.MIN_VALUE into label, turning 0 into -2147483648. It then calls read with itself.
 */
package app.cache2;

// Class: UserPreferencesStore (continuation)
public final class UserPrefsReadContinuation extends I5.c_2 {
    public Object result;
    public int label;
    public final UserPreferencesStore store;

    public UserPrefsReadContinuation(UserPreferencesStore read, I5.c_2 continuation) {
        this.store = read;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.read(this);
    }
}
