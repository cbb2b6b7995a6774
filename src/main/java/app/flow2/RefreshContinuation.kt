package app.flow2

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun refreshContinuation(
  pagerState: PagerState,
  targetIndex: Int,
) {
  // Runs in the caller's coroutine, so the caller resumes only after the scroll call returns.
  pagerState.scrollToPage(targetIndex)
}

/** The pager scroll as a launch block, built from Java (QuizScreenTask kind 4). */
class RefreshContinuation(private val pagerState: PagerState, private val targetIndex: Int, continuation: Continuation<*>?) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = refreshContinuation(pagerState, targetIndex)
}
