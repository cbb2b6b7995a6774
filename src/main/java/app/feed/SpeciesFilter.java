/*
 * Species choices; apiValue is the request string, and null for ALL sends no species.
 */
package app.feed;

public enum SpeciesFilter {
    ALL(null),
    CAT("cat"),
    DOG("dog");

    public final String apiValue;

    SpeciesFilter(String str) {
        this.apiValue = str;
    }
}
