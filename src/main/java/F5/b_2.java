/*
 * Orders Comparable values in natural or reverse order chosen by an int kind, with two shared
 * instances that reversed() hands back and forth.
 */
package F5;

import Q5.k_2;

import java.util.Comparator;

public final class b_2 implements Comparator {
    public static final b_2 ascending = new b_2(0);
    public static final b_2 descending = new b_2(1);
    // 0: natural order, otherwise: reverse order
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Kind 0 keeps natural order and any other kind swaps the operands: compare(1, 2) is
        // negative for kind 0 and positive otherwise.
        switch (this.kind) {
            case 0:
                {
                    // Both values must be Comparable, or the cast throws ClassCastException before
                    // k_2.f runs.
                    Comparable a = (Comparable) first;
                    Comparable b = (Comparable) second;
                    k_2.f("a", a);
                    k_2.f("b", b);
                    return a.compareTo(b);
                }
            default:
                {
                    Comparable a = (Comparable) first;
                    Comparable b = (Comparable) second;
                    k_2.f("a", a);
                    k_2.f("b", b);
                    return b.compareTo(a);
                }
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.kind) {
            case 0:
                return descending;
            default:
                return ascending;
        }
    }
}
