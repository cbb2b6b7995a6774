package modifiersutil

import androidx.compose.foundation.layout.fillMaxSize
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

    // area 4
    /** The Coil request for one pet photo, keyed in the memory cache by pet and photo; null when it has no url. */
    @JvmStatic
    fun petImageRequest(context: android.content.Context, petId: String, media: ru.dorrarix.app.core.network.models.PetMediaDto): coil3.request.ImageRequest? {
        if (media.url.isBlank()) return null
        return coil3.request.ImageRequest.Builder(context).data(media.url).memoryCacheKey("pet:$petId:${media.id ?: media.url}").build()
    }

    // area 7
    /** Opens url in the browser; when no app takes it, nothing happens. */
    @JvmStatic
    fun openLink(context: Context, url: String) {
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}

// area 10: loading / error / empty states of a list screen, and the keyed Coil request of an avatar
@androidx.compose.runtime.Composable
fun LoadingState(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.foundation.layout.Box(modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        androidx.compose.material3.CircularProgressIndicator()
    }
}

@androidx.compose.runtime.Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.foundation.layout.Column(modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        androidx.compose.material3.Text(message)
        androidx.compose.material3.TextButton(onClick = onRetry) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ru.dorrarix.app.R.string.org_retry))
        }
    }
}

@androidx.compose.runtime.Composable
fun EmptyState(message: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    androidx.compose.foundation.layout.Box(modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        androidx.compose.material3.Text(message)
    }
}

fun buildImageRequest(context: android.content.Context, url: String, key: String): coil3.request.ImageRequest =
    coil3.request.ImageRequest.Builder(context).data(url).memoryCacheKey(key).diskCacheKey(key).build()
