package app.flow2

import android.content.Context
import callbacks.ChangeCallback
import material.LabRepository

private suspend fun prefetchContinuation(
  effectsViewModel: QuizViewModel,
  labRepository: LabRepository,
  context: Context,
  onChange: ChangeCallback,
) {
  // Suspends while effects keeps emitting.
  effectsViewModel.effects.collect(EventCollector(labRepository, context, onChange, 0))
}
