/*
 * Purchase kinds, each carrying a lowercase string in value.
 */
package app.feed;

public enum PurchaseType {
    BUY("buy"),
    GIFT("gift");

    public final String value;

    PurchaseType(String value) {
        this.value = value;
    }
}
