package pager

/**
 * Moves to the given page at once, without animation.
 *
 * @param page the page to move to
 * @param pageOffsetFraction A fraction offset from the center of the [page]. This should
 * be from -0.5 to 0.5.
 */
public suspend fun PagerState.ScrollToPage(
    page: Int,
    pageOffsetFraction: Float = 0f,
) {
    // Suspends until layoutReady completes, so the position is only changed afterwards.
    layoutReady.await()
    require(pageOffsetFraction in -0.5..0.5) {
        "pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5"
    }
    // Out-of-range pages are clamped rather than rejected.
    val targetPage = coercePage(page)
    val position = scrollPosition
    position.currentPage.intValue = targetPage
    position.nearestRange.update(targetPage)
    position.currentPageOffsetFraction.floatValue = pageOffsetFraction
    // Cleared so the next measure keeps this index instead of matching an earlier page key.
    position.lastKnownPageKey = null
    remeasurement?.forceRemeasure()
}
