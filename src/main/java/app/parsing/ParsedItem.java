/*
 * Immutable value holding a parsed item's source, detail, timestamp, two scale factors and flags,
 * all set once by the constructor.
 */
package app.parsing;

import origin.SourceInfo;

import details.DetailInfo;

public final class ParsedItem {
    public final SourceInfo source;
    public final DetailInfo detail;
    public final long timestamp;
    public final double scaleX;
    public final double scaleY;
    public final int flags;

    /**
     * Takes the timestamp first, ahead of source and detail, unlike the field order.
     */
    public ParsedItem(long timestamp, SourceInfo source, DetailInfo detail, double scaleX, double scaleY, int flags) {
        this.timestamp = timestamp;
        this.source = source;
        this.detail = detail;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.flags = flags;
    }
}
