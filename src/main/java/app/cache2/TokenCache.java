/*
 * In-memory copy of both tokens; volatile fields show each write to other threads.
 */
package app.cache2;

public final class TokenCache {

    public volatile String accessToken;

    public volatile String refreshToken;
}
