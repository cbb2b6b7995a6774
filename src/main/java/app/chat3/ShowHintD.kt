package app.chat3

import android.content.Context
import material.Notifier
import ru.dorrarix.app.R

/**
 * Same text as showHintC; both read one string resource.
 */
suspend fun showHintD(notifier: Notifier, context: Context) {
    notifier.show(context.getString(R.string.chat_hint_failed_retry_later));
}
