/*
 * Two shared lookups on a View: parentFinder returns the parent when the parent is itself a View,
 * and tagFinder returns the object stored under a fixed tag key when it is an f_2. Both return
 * null rather than throw when the result has another type.
 */
package app.view;

import Q5.k_2;
import Q5.l_2;

import U2.f_2;

import android.view.View;
import android.view.ViewParent;

public final class ViewLookup extends l_2 implements P5.c_2 {
    public static final ViewLookup parentFinder;
    public static final ViewLookup tagFinder;
    public final int kind;

    static {
        ViewLookup viewLookup = new ViewLookup(1, 0);
        parentFinder = viewLookup;
        ViewLookup viewLookup2 = new ViewLookup(1, 1);
        tagFinder = viewLookup2;
    }

    public ViewLookup(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    // Kind 0 returns the parent view, any other kind the object tagged on the view
    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                View view = (View) obj;
                k_2.f("view", view);
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the root of a view tree, gives null.
                return parent instanceof View ? (View) parent : null;
            default:
                View view2 = (View) obj;
                k_2.f("view", view2);
                // Anything stored under this tag key that is not an f_2, or no tag at all, yields
                // null.
                Object tag = view2.getTag(2131296425);
                return tag instanceof f_2 ? (f_2) tag : null;
        }
    }
}
