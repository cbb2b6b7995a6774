/*
 * Sends the message text to the view model's channel wrapped in an OpenChatEvent.
 */
package app.feed

internal class ShowErrorEffect(
    private val viewModel: PetDetailsViewModel,
    private val message: String,
) : PetAction {
    override suspend fun run() {
        viewModel.channel.send(OpenChatEvent(message))
    }
}
