/*
 * Holds resume state for UserPreferencesStore.edit. t stores the resumed value in result and sets
 * label's sign bit through Integer.MIN_VALUE. It then calls edit again with itself.
 */
package app.cache2;

// Class: UserPreferencesStore (continuation)
public final class UserPrefsEditContinuation extends I5.c_2 {
    public Object result;
    public int label;
    public final UserPreferencesStore store;

    public UserPrefsEditContinuation(UserPreferencesStore edit, I5.c_2 continuation) {
        this.store = edit;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return store.edit(this);
    }
}
