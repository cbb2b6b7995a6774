/*
 * Provides a Random by taking whatever a RandomPool built with argument 2 returns from get and
 * casting it to Random.
 */
package app.random;

import util.RandomPool;

import java.util.Random;

public final class ThreadLocalRandomProvider
        extends RandomProvider
{
    public final RandomPool randomPool;

    public ThreadLocalRandomProvider()
    {
        super();

       randomPool = new RandomPool(2);
    }

    @Override
    public Random getRandom()
    {
        Object obj = randomPool.get();

        return (Random)obj;
    }
}
