package app.flow2

import pager.PagerActions
import pager.PagerState

private suspend fun refreshContinuation(
  pagerState: PagerState,
  targetIndex: Int,
) {
  // Runs in the caller's coroutine, so the caller resumes only after the scroll call returns.
  PagerActions.scrollToPage(pagerState, targetIndex)
}
