/*
 * Creates two shared instances once, at class initialization: a DefaultRandom and a RandomProvider
 * whose type depends on SdkVersion.sdkInt, with an unknown (null) version getting RandomSource.
 */
package app.random;

import app.random2.RandomSource;

import sdk.SdkVersion;

public abstract class RandomSources
{
    public static final DefaultRandom secureRandomHolder;
    public static final RandomProvider randomProvider;

    static
    {
        secureRandomHolder = new DefaultRandom();

        Integer sdkVersion = SdkVersion.sdkInt;

        // A known API level below 34 uses the thread-local fallback
        randomProvider = sdkVersion != null
                && sdkVersion.intValue() < 34
                ? new ThreadLocalRandomProvider()
                : new RandomSource();
    }
}
