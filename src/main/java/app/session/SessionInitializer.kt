package app.session

import android.content.Context
import app.flow2.EventCollector
import app.notifications2.ChatViewModel
import functions.ChangeCallback
import kotlinx.coroutines.CoroutineScope
import material.SessionStore

class SessionInitializer(
    private val chatViewModel: ChatViewModel,
    private val store: SessionStore,
    private val context: Context,
    private val onResult: ChangeCallback
) {

    /**
     * Suspends until the flow completes, so callers stay suspended while events keep arriving.
     */
    suspend operator fun CoroutineScope.invoke() {
        chatViewModel.flow.collect(
            EventCollector(store, context, onResult, 1)
        )
    }

}
