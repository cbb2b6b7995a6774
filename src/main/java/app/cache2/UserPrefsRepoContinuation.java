/*
 * Keeps resume state for a UserPreferencesRepository call. t saves the resumed value in result and
 * ORs Integer.MIN_VALUE into label, so 3 becomes -2147483645. It then calls repository.m with null
 * and itself.
 */
package app.cache2;

// Class: UserPreferencesRepository (continuation)
public final class UserPrefsRepoContinuation extends I5.c_2 {
    public Object result;
    public int label;
    public final UserPreferencesRepository repository;

    public UserPrefsRepoContinuation(UserPreferencesRepository edit, G5.d_2 continuation) {
        this.repository = edit;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.m(null, this);
    }
}
