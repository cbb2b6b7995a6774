/*
 * Suspends while collecting the sale hub view model's events, handing each one to an
 * ActionCollector that holds the repository, context and both callbacks.
 */
package app.flow2

import android.content.Context
import callbacks.ActionFunction
import callbacks.ChangeCallback
import compose2.ActionCollector
import material.LabRepository

private suspend fun SaleHubViewModel.startupContinuation(
  labRepository: LabRepository,
  context: Context,
  onAction: ActionFunction,
  onChange: ChangeCallback,
) {
  events.collect(ActionCollector(labRepository, context, onAction, onChange, 2))
}
