/*
 * Holds four shared, final converters, each chosen once at class initialization by
 * CodecSupport.enabled. The primary and fallback members of each pair differ only in the index
 * given to the lambda they wrap.
 */
package app.adapter;

import adapters.FactoryAdapter;

import app.navigation.serializers.NavigationLambda;

import codecs.Codec;
import codecs.CodecAdapter;
import codecs.CodecSupport;

import com.google.android.gms.internal.measurement.F1_2;

import compat.CompatCodec;

import lambdas.AdapterLambda;

/**
 * Codecs and adapters, each picked by {@link CodecSupport#enabled}.
 */
public abstract class Converters {
    /**
     * If CodecSupport.enabled is false when the class loads, CompatCodec wraps the lambda instead.
     * The choice then stays fixed for the life of the process.
     */
    public static final Codec primaryCodec = CodecSupport.enabled ?
            new F1_2(new NavigationLambda(18)) :
            new CompatCodec(new NavigationLambda(18));

    public static final Codec fallbackCodec = CodecSupport.enabled ?
            new F1_2(new NavigationLambda(19)) :
            new CompatCodec(new NavigationLambda(19));
    /**
     * The adapter pair wraps AdapterLambda with indexes 7 and 8, chosen by the same flag.
     */
    public static final CodecAdapter primaryAdapter = CodecSupport.enabled ?
            new FactoryAdapter(new AdapterLambda(7)) :
            new F1_2(new AdapterLambda(7));
    public static final CodecAdapter fallbackAdapter = CodecSupport.enabled ?
            new FactoryAdapter(new AdapterLambda(8)) :
            new F1_2(new AdapterLambda(8));


}
