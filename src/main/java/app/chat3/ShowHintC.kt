package app.chat3

import android.content.Context
import material.Notifier
import ru.dorrarix.app.R

/**
 * Shows the failed, retry-later hint text through the notifier.
 */
suspend fun showHintC(notifier: Notifier, context: Context) {
    notifier.show(context.getString(R.string.chat_hint_failed_retry_later));
}
