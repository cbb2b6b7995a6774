package chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The chat's start, launched by the ChatViewModel constructor: marks this match as the open chat
 * (no local notifications for it), joins its socket room, follows the live events, reloads the
 * match every 15 s while the socket is down, and marks the match read.
 */
class ChatInitCoroutine(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.foregroundChat.matchId = vm.matchId
        // The connect handler joins socketService.matchId; a live socket joins now.
        vm.socketService.matchId = vm.matchId
        val socket = vm.socketService.socket
        if (socket != null && socket.connected()) socket.emit("match:join", JSONObject().put("matchId", vm.matchId))
        scope.launch { vm.resetChatContinuation() }
        scope.launch { vm.runSocketKeepAlive(scope) }
        vm.connectContinuation()
    }
}

/** ChatViewModel.loadMessages: the match and its latest messages, with the loading flag. */
class LoadMessagesCoroutine(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMatchContinuation()
}

/** ChatViewModel.refresh: pull-to-refresh. */
class RefreshCoroutine(private val viewModel: ChatViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshContinuation()
}

/** ChatViewModel.sendAttachment: creates the message and uploads its bytes. */
class SendAttachmentCoroutine(
    private val viewModel: ChatViewModel,
    private val fileName: String,
    private val bytes: ByteArray,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadAttachment(fileName, bytes)
}
