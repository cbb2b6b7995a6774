package app.profile

import app.api.SnackbarPayload
import app.profile.MessageWrapper

internal suspend fun ProfileViewModel.showMessage() {
    // Always sends the generic unknown-error message and takes no input.
    events.send(
        MessageWrapper(
            message = SnackbarPayload(
                messageResId = R.string.error_unknown
            )
        )
    )
}
