package app.chat3

import android.content.Context
import material.Notifier
import ru.dorrarix.app.R

/**
 * Looks up the hint text through the given context, then shows it.
 */
suspend fun showHintA(notifier: Notifier, context: Context) {
    notifier.show(context.getString(R.string.chat_hint_sent_message_shortly));
}
