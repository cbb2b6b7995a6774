package app.auth.session

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Ends a session the server no longer accepts (a 401, a failed refresh): the log-out runs once even
 * when several calls fail together; running is cleared again when it ends (ClearSessionAction).
 */
class SessionInvalidator(val authRepository: AuthRepository) {
    val running = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun invalidate() {
        if (running.compareAndSet(false, true)) {
            scope.launch { ClearSessionAction(this@SessionInvalidator)() }
        }
    }
}
