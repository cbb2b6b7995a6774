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

    // area 4
    /** The Coil request for one pet photo, keyed in the memory cache by pet and photo; null when it has no url. */
    @JvmStatic
    fun petImageRequest(context: android.content.Context, petId: String, media: ru.dorrarix.app.core.network.models.PetMediaDto): coil3.request.ImageRequest? {
        if (media.url.isBlank()) return null
        return coil3.request.ImageRequest.Builder(context).data(media.url).memoryCacheKey("pet:$petId:${media.id ?: media.url}").build()
    }
}
