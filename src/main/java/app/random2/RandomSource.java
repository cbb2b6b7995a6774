/*
 * Supplies the calling thread's ThreadLocalRandom on each call, so no Random instance is shared
 * between threads.
 */
package app.random2;

import Q5.k_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource extends T5.a_2 {
    @Override
    public final Random a() {
        // The instance belongs to the current thread and should be used only on it.
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        k_2.e("current(...)", threadLocalRandomCurrent);
        return threadLocalRandomCurrent;
    }
}
