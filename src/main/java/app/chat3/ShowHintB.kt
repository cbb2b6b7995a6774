package app.chat3

import android.content.Context
import material.Notifier
import ru.dorrarix.app.R

/**
 * Same text as showHintA; both read one string resource.
 */
suspend fun showHintB(notifier: Notifier, context: Context) {
    notifier.show(context.getString(R.string.chat_hint_sent_message_shortly));
}
