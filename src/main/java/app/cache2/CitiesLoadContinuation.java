/*
 * Carries the resume state of CitiesCacheStore.loadCities. t saves the resumed value in result and
 * ORs Integer.MIN_VALUE into label, so 2 becomes -2147483646. It then calls loadCities with
 * itself.
 */
package app.cache2;

// Class: CitiesCacheStore (continuation)
public final class CitiesLoadContinuation extends I5.c_2 {
    public CitiesCacheStore store;
    public Object result;
    public int label;
    public final CitiesCacheStore owner;

    public CitiesLoadContinuation(CitiesCacheStore loadCities, I5.c_2 continuation) {
        this.owner = loadCities;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCities(this);
    }
}
