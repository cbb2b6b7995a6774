/*
 * Collects the view model's events with an EventCollector built from the notifier, context, onDone
 * and the count 4, suspending while collection runs.
 */
package app.chat3

import android.content.Context
import app.forms.EventCollector
import chat.ChatViewModel
import material.Notifier

suspend fun prefetchFeedPhotos(viewModel: ChatViewModel, notifier: Notifier, context: Context, onDone: () -> Unit) {
    viewModel.events.collect(EventCollector(notifier, context, onDone, 4))
}
