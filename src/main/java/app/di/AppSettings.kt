package app.di

import android.content.Context
import ru.dorrarix.app.R

/**
 * The app's settings. Their production values are string resources (res/values/start1.xml); a run
 * here (tests, the start command) overrides one by setting the system property named below before
 * DorraRixApp starts, e.g. `-Ddorrarix.baseUrl=http://127.0.0.1:PORT/`.
 */
object AppSettings {
    /** The server: REST api/v1/… and the socket.io /chat namespace on the same host. */
    const val BASE_URL = "dorrarix.baseUrl"

    /** The DNS-over-HTTPS resolver FallbackDns falls back to when the system lookup fails. */
    const val DNS_FALLBACK_URL = "dorrarix.dnsFallbackUrl"

    /** Comma-separated IP addresses that resolve the DNS-over-HTTPS host itself. */
    const val DNS_FALLBACK_BOOTSTRAP = "dorrarix.dnsFallbackBootstrap"

    fun baseUrl(context: Context): String = get(context, BASE_URL, R.string.api_base_url)

    fun dnsFallbackUrl(context: Context): String = get(context, DNS_FALLBACK_URL, R.string.dns_fallback_url)

    fun dnsFallbackBootstrap(context: Context): List<String> =
        get(context, DNS_FALLBACK_BOOTSTRAP, R.string.dns_fallback_bootstrap).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private fun get(context: Context, property: String, resource: Int): String =
        System.getProperty(property) ?: context.getString(resource)
}
