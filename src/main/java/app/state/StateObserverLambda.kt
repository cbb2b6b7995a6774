/*
 * Watches pointer input and stores where each gesture's first press lands in the state holder.
 */
package app.state

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

class StateObserverLambda(private val stateHolder: AppStateHolder) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val down = awaitFirstDown()
            // Consuming the press and its release keeps other pointer handlers from acting on the
            // same tap.
            down.consume()
            // Remember where the latest press started.
            stateHolder.lastPress.value = PressEvent(down.position)
            // On cancellation the wait returns null, so nothing is consumed.
            waitForUpOrCancellation(PointerEventPass.Main)?.consume()
        }
    }
}
