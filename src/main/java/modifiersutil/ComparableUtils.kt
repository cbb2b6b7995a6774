package modifiersutil

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

/** Shared helpers. */
object ComparableUtils {
    /** A socket event argument as JSON text: a JSONObject is serialised, a String kept, anything else gives null. */
    @JvmStatic
    fun asString(value: Any?): String? = when (value) {
        is JSONObject -> value.toString()
        is String -> value
        else -> null
    }

    // area 7
    /** Opens url in the browser; when no app takes it, nothing happens. */
    @JvmStatic
    fun openLink(context: Context, url: String) {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
