/*
 * Contract for anything that exposes its events as one flow object.
 */
package app.events;

public interface EventSource {
    e6.f_2 getFlow();
}
