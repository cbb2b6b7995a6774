package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper
import kotlinx.coroutines.CoroutineScope
import ru.dorrarix.app.R

internal suspend fun ProfileViewModel.showMessage() {
    // Always sends the generic unknown-error message and takes no input.
    events.send(
        MessageWrapper(
            SnackbarPayload(
                R.string.error_unknown, null
            )
        )
    )
}

/** Java launches it as a suspend block. */
class ShowMessage(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showMessage()
}
