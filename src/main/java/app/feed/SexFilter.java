/*
 * Sex choices; apiValue is the request string, and null for ANY sends no sex filter.
 */
package app.feed;

public enum SexFilter {
    ANY(null),
    MALE("male"),
    FEMALE("female");

    public final String apiValue;

    SexFilter(String str) {
        this.apiValue = str;
    }
}
