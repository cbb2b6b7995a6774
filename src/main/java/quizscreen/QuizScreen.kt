/*
 * Renders one step of the seeker quiz from a QuizUiState and holds no state of its own. Every
 * choice goes back out through the callbacks. On every pass the header row with Skip is drawn
 * first. Then either a spinner while loading or an error when there is no current question ends
 * the column early. Otherwise the step counter, the question heading and its options are shown,
 * and each option row reports the question id and the option value to onAnswer. The bottom button
 * is enabled only once the current question has an answer and no save is running.
 */
package quizscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.quiz.QuizUiState
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto

/**
 * The seeker quiz: one visible question a step (QuizUiState.currentQuestion), its options, the
 * progress, and Next (Done on the last step). Skip leaves the quiz at any step.
 */
@Composable
fun QuizScreen(
  state: QuizUiState,
  onAnswer: (String, String) -> Unit,
  onSkip: () -> Unit,
  onNext: () -> Unit,
  onSubmit: () -> Unit,
) {
  // All content shares this column, so the early returns below keep the header row and skip the
  // rest.
  Column(Modifier.fillMaxSize().padding(16.dp)) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
      Text(stringResource(R.string.quiz_title), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
      // Skip stays usable while loading and on errors, but is disabled while a save is in flight.
      TextButton(onClick = onSkip, enabled = !state.isSaving) { Text(stringResource(R.string.quiz_skip)) }
    }
    val question = state.currentQuestion
    // Loading takes priority: an error or a question already in the state is not shown until
    // isLoading is false.
    if (state.isLoading) {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
      return@Column
    }
    // With no question and no error, only the header shows, so Skip is the only way on.
    if (question == null) {
      state.error?.let { Text(stringResource(ApiErrorMapper.messageResId(it)), color = MaterialTheme.colorScheme.error) }
      return@Column
    }
    // step is zero-based and shown one-based. For example, step 2 with five question-answer pairs
    // passes 3 and 5 to the format string.
    Text(stringResource(R.string.quiz_step, state.step + 1, state.questionAnswerPairs.size))
    // The heading falls back from title to label to text to the id, so a question always has a
    // heading.
    Text(
      question.title ?: question.label ?: question.text ?: question.id,
      style = MaterialTheme.typography.titleMedium,
      modifier = Modifier.padding(vertical = 12.dp),
    )
    // weight(1f) gives the option list the remaining height and lets it scroll, keeping the error,
    // the disclaimer and the button at the bottom.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
      // The stored answer for this question; each option value is compared with it to mark the
      // selected radio.
      val selected = state.answers[question.id]
      for ((value, label) in options(question, state.cityNames as List<String>)) {
        // Tapping anywhere on the row answers, the same as tapping the radio.
        Row(
          Modifier.fillMaxWidth().clickable { onAnswer(question.id, value) }.padding(vertical = 4.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          RadioButton(selected = selected == value, onClick = { onAnswer(question.id, value) })
          Text(label)
        }
      }
    }
    // While a question is showing, the error sits above the button rather than replacing the step.
    state.error?.let { Text(stringResource(ApiErrorMapper.messageResId(it)), color = MaterialTheme.colorScheme.error) }
    // The disclaimer appears only on the last step, and only when the state has one.
    state.disclaimer?.takeIf { state.isOnLastStep() }?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    // On the last step the button sends the answers; before it, it moves on.
    QuizTextButton(
      stringResource(if (state.isOnLastStep()) R.string.quiz_finish else R.string.quiz_next),
      state.answers[question.id] != null && !state.isSaving,
      { app.quiz.QuizActions(state, onSubmit, onNext, 1).invoke() },
    )
  }
}

/** The options of a question as (value, label); a city question without options offers the cities. */
private fun options(question: SeekerQuizQuestionDto, cityNames: List<String>): List<Pair<String, String>> =
  if (question.options.isEmpty() && question.inputType == "city") cityNames.map { it to it }
  else question.options.map { it.value to (it.label ?: it.text ?: it.value) }

@Composable
fun QuizTextButton(title: String, isEnabled: Boolean, onClick: () -> Unit) {
  Button(onClick = onClick, enabled = isEnabled, modifier = Modifier.fillMaxWidth()) { Text(title) }
}
