package app.auth2

internal suspend fun refresh(viewModel: VerifyEmailViewModel) {
    // Does only what logout does; no state is updated here.
    viewModel.authRepository.logout()
}
