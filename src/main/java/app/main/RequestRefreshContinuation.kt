package app.main

private suspend fun requestRefreshContinuation(viewModel: QuizNavViewModel) {
  viewModel.authRepository.refreshCurrentUser()
}
