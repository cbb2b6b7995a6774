/*
 * Zero-argument function that builds a LayoutNodeHolder from the captured context, view and other
 * arguments and returns its layoutNode, so every call constructs a new holder.
 */
package app.timing

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    private val context: Context,
    private val ownerFactory: P5.c_2,
    private val density: O.n_2,
    private val modifier: X.j_2,
    private val rootIndex: Int,
    private val view: View,
    ) : () -> LayoutNode {
    /**
     * The view is cast to Owner, so a view that does not implement Owner throws ClassCastException
     * at call time.
     */
    override fun invoke(): LayoutNode = LayoutNodeHolder(
            context,
            ownerFactory,
            density,
            modifier,
            rootIndex,
            view as Owner
    ).layoutNode
}
