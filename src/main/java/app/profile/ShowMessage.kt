package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper
import kotlinx.coroutines.CoroutineScope
import ru.dorrarix.app.R

internal suspend fun ProfileViewModel.showMessage() {
    // Tells that the quiz's suggested filters now apply to the feed; takes no input.
    events.send(
        MessageWrapper(
            SnackbarPayload(
                R.string.quiz_filters_applied, null
            )
        )
    )
}

/** Java launches it as a suspend block. */
class ShowMessage(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showMessage()
}
