/*
 * Holds one shared Android Canvas and unwraps a Compose Canvas to its underlying Android Canvas.
 */
package graphics2

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object CanvasUtils {
    val sharedCanvas: Canvas = Canvas()

    fun asAndroidCanvas(canvas: ComposeCanvas): Canvas = (canvas as AndroidCanvas).internalCanvas
}
