/*
 * Sets defaultConcurrency once at class load from g6.a_2.k with 16, 1 and Integer.MAX_VALUE.
 */
package app.flow;

public abstract class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = g6.a_2.k("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
