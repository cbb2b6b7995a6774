package app.auth.session

/** Выходит из аккаунта и в любом случае сбрасывает флаг running у инвалидатора сессии. */
class ClearSessionAction(val invalidator: SessionInvalidator) {
    suspend operator fun invoke() {
        try {
            invalidator.authRepository.logout()
        } finally {
            // Runs even when logout throws or is cancelled.
            invalidator.running.set(false)
        }
    }
}
