@file:JvmName("QuizComposables")

package quizui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.quiz.ExitModeCollector
import app.quiz.QuizAnswerState
import app.quiz.QuizUiState
import app.quiz.QuizViewModel
import kotlinx.coroutines.CoroutineScope
import quizscreen.QuizScreen

/** The quiz route's body: the quiz screen over the view model; once finished, onExit(exit mode). */
@Composable
fun quizContent(onExit: (QuizAnswerState) -> Unit, viewModel: QuizViewModel) {
  @Suppress("UNCHECKED_CAST")
  val state = viewModel.uiState.collectAsState() as androidx.compose.runtime.State<QuizUiState>
  val current = state.value
  @Suppress("UNCHECKED_CAST")
  LaunchedEffect(current.finished, current.exitMode, block = ExitModeCollector(null, state, onExit) as suspend CoroutineScope.() -> Unit)
  QuizScreen(current, viewModel::answer, viewModel::skip, viewModel::next, viewModel::submit)
}

/** The Quiz route (QuizRouteHandler): its view model from the route's back-stack entry. */
@Composable
fun QuizRoute(onExit: (QuizAnswerState) -> Unit) {
  quizContent(onExit, hiltViewModel<QuizViewModel>())
}
