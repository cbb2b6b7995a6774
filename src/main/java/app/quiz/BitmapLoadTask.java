package app.quiz;

import app.api.FallbackDns;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * The kind given at construction selects the branch invoke() runs, and it fixes the type payload
 * must have: 0 the quiz progress, 1 the DNS-over-HTTPS resolver FallbackDns falls back to.
 */
public final class BitmapLoadTask implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public BitmapLoadTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    {
                        QuizUiState quizUiState = (QuizUiState) this.payload;
                        // Progress is (step + 1) / count as a float, e.g. step 2 of 5 pairs gives
                        // 0.6; an empty list counts as 1 to avoid dividing by zero.
                        float nextStep = quizUiState.step + 1;
                        int size = quizUiState.questionAnswerPairs.size();
                        return nextStep / (size < 1 ? 1 : size);
                    }
                case 1:
                default:
                    {
                        FallbackDns fallbackDns = (FallbackDns) payload;
                        // Throws NullPointerException when payload is null, before any client is
                        // built.
                        fallbackDns.getClass();
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        builder.dns(Dns.SYSTEM);

                        OkHttpClient bootstrapClient = new OkHttpClient(builder);

                        HttpUrl fallbackDoh = HttpUrl.get(fallbackDns.dohUrl);

                        // Literal IP strings are parsed without a lookup, so this list needs no
                        // working resolver.
                        List<InetAddress> bootstrapDnsHosts = new ArrayList<>();
                        for (String host : fallbackDns.bootstrapHosts) {
                            bootstrapDnsHosts.add(InetAddress.getByName(host));
                        }

                        // The DNS-over-HTTPS host is resolved through the fixed bootstrap servers:
                        // the client the builder makes from bootstrapClient carries that resolver,
                        // bootstrapClient itself does not.
                        return new DnsOverHttps.Builder().client(bootstrapClient).url(fallbackDoh)
                                .bootstrapDnsHosts(bootstrapDnsHosts).build();
                    }
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unwrapped, so checked exceptions thrown above reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
