package compose2

import B.D0_2
import B.U0_2
import B.l0_2

suspend fun layoutSuspend(
    thumb: y.c_2,
    track: O0.y_2,
    positions: l0_2,
    placeable: U0_2,
    adapter: O0.r_2
) {
    val textLayout = positions.a
    val textLayoutResult = placeable.a
    val offset = I0.I.d(track.b)
    // The adapter result indexes the laid-out text, so it is checked against that text's length
    // below.
    val mappedOffset = adapter.g(offset)
    // Rect at the mapped offset, the one before it at the end of the text,
    // or a rect one unit wide built from the measured size when the text is empty
    val cursorRect: g0.d_2 = if (mappedOffset < textLayoutResult.a.a.a.length) {
        textLayoutResult.b(mappedOffset)
    } else if (mappedOffset != 0) {
        textLayoutResult.b(mappedOffset - 1)
    } else {
        val density = textLayout.g
        val resolver = textLayout.h
        val packedSize = D0_2.b(textLayout.b, density, resolver)
        // Only the low 32 bits are used, as the rect's bottom. (100L shl 32) or 20L gives 20f.
        val lowBits = packedSize and 0xFFFFFFFFL
        g0.d_2(0.0f, 0.0f, 1.0f, lowBits.toInt().toFloat())
    }
    thumb.a(cursorRect)
}
