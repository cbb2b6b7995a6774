/*
 * Common type for the one-off events PetDetailsViewModel passes through its channel.
 */
package app.feed;

public interface PetDetailsEvent {
}
