package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Onboarding "next": scrolls the pager one page on. Java launches it as a suspend block. */
class NextPageCoroutine(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
  }
}
