package app.helpers

/** Small helpers called from Java as AppUtils.x (static). Areas append under their own comment. */
object AppUtils {
    // area 4
    /** A price range from two optional bounds, lower bound first: (5000, 1000) gives (1000, 5000). */
    @JvmStatic
    fun createIntRange(min: Int?, max: Int?): Pair<Int?, Int?> =
        if (min != null && max != null && min > max) Pair(max, min) else Pair(min, max)
}
