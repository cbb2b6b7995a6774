package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Starts the resend cooldown at 60 and counts it down once per second.
internal suspend fun runCooldown(viewModel: VerifyEmailViewModel) {
    viewModel.uiState.update { it.copy(resendSecondsLeft = 60) }
    // Re-reads the state each pass, so a value set elsewhere takes effect; 60 to 0 takes about 60
    // seconds.
    while (viewModel.uiState.value.resendSecondsLeft > 0) {
        delay(1000L)
        viewModel.uiState.update { it.copy(resendSecondsLeft = it.resendSecondsLeft - 1) }
    }
}
