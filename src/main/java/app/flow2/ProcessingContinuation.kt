/*
 * Handles vertical drags in a pointer input node. Each gesture waits for a first press, then adds
 * up vertical movement in either direction. Once the size of that sum passes the touch slop, each
 * later delta goes to a StateSetter and its change is consumed. On release, one of two
 * StateToggleActions runs, depending on whether the slop was passed. If an event arrives with no
 * pointer change, the gesture ends without calling either action.
 */
package app.flow2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import app.dropdown.compose.StateSetter
import app.notifications.StateToggleAction
import app.pointer.PointerInputNode
import components2.awaitSwipes
import kotlin.math.abs

private suspend fun PointerInputNode.processingContinuation(
  offset: MutableState<Float>,
  reachedFlag: MutableState<Boolean>,
  idleFlag: MutableState<Boolean>,
) {
  val setter = StateSetter(offset, 8)
  val onReached = StateToggleAction(reachedFlag, 16)
  val onIdle = StateToggleAction(idleFlag, 17)
  awaitSwipes(this) {
    awaitFirstDown(requireUnconsumed = false)
    var total = 0f
    var reached = false
    val slop = viewConfiguration.touchSlop
    // Vertical deltas are only forwarded once the accumulated drag exceeds the touch slop.
    while (true) {
      val event = awaitPointerEvent(PointerEventPass.Main)
      val change = event.changes.firstOrNull() ?: return@awaitSwipes
      if (change.changedToUp()) {
        if (reached) onReached() else onIdle()
        return@awaitSwipes
      }
      val delta = change.positionChange().y
      total += delta
      // Example: with a slop of 8, deltas 5 then 4 give totals 5 and 9. The second delta crosses
      // the slop, and only its 4 is forwarded.
      if (!reached && abs(total) > slop) {
        reached = true
      }
      if (reached) {
        setter.set(delta)
        change.consume()
      }
    }
  }
}
