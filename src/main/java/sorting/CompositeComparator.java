/*
 * Compares two objects either by a chain of key selectors or by one int-valued key in descending
 * order. The kind chooses the mode, and source holds the selector array or the extractor.
 */
package sorting;

import P5.c_2;

import Q3.f_2;

import keys.KeyExtractor;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    // 0: compares by each selector in turn, otherwise: by the extracted key, descending
    public final int kind;
    public final Object source;

    public CompositeComparator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    c_2[] selectors = (c_2[]) this.source;
                    int result = 0;
                    // The first selector with a non-zero result decides. An empty array returns 0,
                    // so every pair counts as equal.
                    for (c_2 selector : selectors) {
                        int compared = f_2.E((Comparable) selector.a(first), (Comparable) selector.a(second));
                        if (compared != 0) {
                            result = compared;
                            break;
                        }
                    }
                    return result;
                }
            default:
                {
                    KeyExtractor keyExtractor = (KeyExtractor) this.source;
                    // Subtracting first from second puts larger keys first. Keys 3 and 7 give 7 -
                    // 3 = 4, so first sorts after second.
                    return keyExtractor.extract(second) - keyExtractor.extract(first);
                }
        }
    }
}
