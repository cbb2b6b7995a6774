/*
 * Holds the resume state of BreedsCacheStore.loadBreeds. t stores the resumed value in result and
 * sets label's sign bit, so 1 becomes -2147483647. It then re-enters loadBreeds with itself.
 */
package app.cache2;

// Class: BreedsCacheStore (continuation)
public final class BreedsLoadContinuation extends I5.c_2 {
    public BreedsCacheStore store;
    public Object result;
    public int label;
    public final BreedsCacheStore owner;

    public BreedsLoadContinuation(BreedsCacheStore loadBreeds, I5.c_2 continuation) {
        this.owner = loadBreeds;
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBreeds(this);
    }
}
