package chat;

/** A one-off event of the chat screen (ChatViewModel.events): Message2, a snackbar message. */
public interface ApiErrorUiKt {
}
