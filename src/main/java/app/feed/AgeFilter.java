/*
 * Age choices for the feed filter; toRequest turns each one into numeric age bounds.
 */
package app.feed;

public enum AgeFilter {
    ANY,
    UNDER_SIX,
    FROM_SIX
}
