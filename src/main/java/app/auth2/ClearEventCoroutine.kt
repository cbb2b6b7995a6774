package app.auth2

internal suspend fun clearEvent(viewModel: VerifyEmailViewModel) {
    // Sends NavigateToMain only; it changes no state.
    viewModel.events.send(VerifyEmailEvent.NavigateToMain)
}
