package modifiersutil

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
}
