/*
 * Modes PetDetailsUiState.resolveActionState chooses between for the pet details actions.
 */
package app.feed;

public enum PetActionMode {
    HIDDEN,
    LIKE_DISLIKE,
    LIKE_ONLY,
    OPEN_CHAT,
    MATCH_CLOSED
}
