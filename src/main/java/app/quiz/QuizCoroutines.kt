package app.quiz

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

// The quiz's coroutine bodies, built from Java (QuizViewModel, ActionReference kinds 15, 17, 18) as
// launch blocks: (viewModel, continuation) like the other coroutine classes of the app.

@Suppress("UNCHECKED_CAST")
private val QuizViewModel.state get() = mutableUiState as MutableStateFlow<QuizUiState>

/** Loads the cities, the schema and the seeker's earlier answers into the state. */
private suspend fun loadQuiz(viewModel: QuizViewModel) {
  val state = viewModel.state
  state.update { QuizUiState.`copy$default`(it, true, false, 0, null, null, null, null, null, false, null, 0x37A) }
  viewModel.citiesRepository.loadIfAbsent()
  val cities = viewModel.citiesRepository.getCachedCities()
  val schema = viewModel.quizRepository.getSchema()
  val me = viewModel.quizRepository.getMe().getOrNull()
  schema.onSuccess { dto ->
    // Earlier answers are kept only for questions the schema still has.
    val ids = dto.questions.map { it.id }.toSet()
    val answers = me?.answers.orEmpty().filterKeys { it in ids }
    state.update {
      QuizUiState(false, false, 0, dto.questions, answers, cities, dto.disclaimer ?: me?.disclaimer, null, false, null)
    }
  }
  schema.onFailure { e ->
    state.update { QuizUiState.`copy$default`(it, false, false, 0, null, null, cities, null, e as? ApiError ?: ApiError.Unknown.INSTANCE, false, null, 0x35E) }
  }
}

/** First load, launched when QuizViewModel is created. */
class QuizInitLoader(private val viewModel: QuizViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = loadQuiz(viewModel)
}

/** Load again (retry after an error). */
class QuizLoadCoroutine(private val viewModel: QuizViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = loadQuiz(viewModel)
}

/** Sends the answers; on success the quiz is finished as Completed and the user is fetched again. */
class QuizSetAnswersCoroutine(
  private val viewModel: QuizViewModel,
  private val answers: Map<String, String>,
  continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val state = viewModel.state
    state.update { QuizUiState.`copy$default`(it, false, true, 0, null, null, null, null, null, false, null, 0x37D) }
    val result = viewModel.quizRepository.submit(answers)
    result.onSuccess {
      viewModel.authRepository.refreshCurrentUser()
      state.update { QuizUiState.`copy$default`(it, false, false, 0, null, null, null, null, null, true, QuizAnswerState.Completed, 0x07D) }
    }
    result.onFailure { e ->
      state.update { QuizUiState.`copy$default`(it, false, false, 0, null, null, null, null, e as? ApiError ?: ApiError.Unknown.INSTANCE, false, null, 0x37D) }
    }
  }
}

/** Skips the quiz: tells the server, then finishes as Skipped. */
class QuizFinishCoroutine(private val viewModel: QuizViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val state = viewModel.state
    state.update { QuizUiState.`copy$default`(it, false, true, 0, null, null, null, null, null, false, null, 0x37D) }
    val result = viewModel.quizRepository.skip()
    result.onSuccess {
      viewModel.authRepository.refreshCurrentUser()
      state.update { QuizUiState.`copy$default`(it, false, false, 0, null, null, null, null, null, true, QuizAnswerState.Skipped, 0x07D) }
    }
    result.onFailure { e ->
      state.update { QuizUiState.`copy$default`(it, false, false, 0, null, null, null, null, e as? ApiError ?: ApiError.Unknown.INSTANCE, false, null, 0x37D) }
    }
  }
}
