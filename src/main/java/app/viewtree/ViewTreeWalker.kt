/*
 * Lazily yields the root view and then, for a ViewGroup, only its direct children, not deeper
 * descendants.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun viewTreeWalker(root: View): Sequence<View> = sequence {
    yield(root);
    if (root is ViewGroup) {
        yieldAll(root.children);
    }
}
