/*
 * Applies adapter changes to a RecyclerView's item holders and its recycler cache, and starts item
 * appear and disappear animations. dispatchUpdate forwards an AdapterUpdate to C by command. The
 * offset and invalidate methods walk the unfiltered children of v and then the cachedViews of the
 * HolderRecycler in s, so both sets end up with matching positions. The animate methods queue work
 * on the ItemChangeAnimator in c0 and call O only when something was queued.
 */
package app.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import animator.ItemPositionInfo;

import java.util.ArrayList;

public final class ViewUpdateDispatcher
{
    public final RecyclerView recyclerView;

    public ViewUpdateDispatcher(
            RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
    }

    public void dispatchUpdate(AdapterUpdate updateOp)
    {
        // cmd 1, 2, 4 and 8 map to added, removed, updated and moved; any other value is ignored.
        // For moves, itemCount is passed as the second argument.
        switch (updateOp.cmd)
        {
            case 1:
                recyclerView.C.onItemsAdded(updateOp.positionStart, updateOp.itemCount);
                break;

            case 2:
                recyclerView.C.onItemsRemoved(updateOp.positionStart, updateOp.itemCount);
                break;

            case 4:
                recyclerView.C.onItemsUpdated(updateOp.positionStart, updateOp.itemCount);
                break;

            case 8:
                recyclerView.C.onItemsMoved(updateOp.positionStart, updateOp.itemCount);
                break;
        }
    }

    /**
     * Returns the first non-removed holder, scanning children in order, whose position equals
     * index and whose view is not in hiddenViews.
     */
    public ItemHolder findUnhiddenViewHolder(int index)
    {
        ItemHolder result = null;

        RecyclerView rv = recyclerView;
        int count = rv.v.getUnfilteredChildCount();

        for (int i = 0; i < count; i++)
        {
            View view = rv.v.getUnfilteredChildAt(i);

            ItemHolder viewHolder = RecyclerView.F(view);

            if (viewHolder != null)
            {
                if (!viewHolder.isRemoved())
                {
                    if (viewHolder.position == index)
                    {
                        if (!((ArrayList) rv.v.hiddenViews).contains(viewHolder.itemView))
                        {
                            return viewHolder;
                        }
                        else
                        {
                            result = viewHolder;
                        }
                    }
                }
            }
        }

        // The loop only stores holders whose view is hidden, so reaching here yields null, either
        // at this check or the one below.
        if (result == null)
        {
            return null;
        }

        if (((ArrayList) rv.v.hiddenViews).contains(result.itemView))
        {
            return null;
        }

        return result;
    }

    public void markRangeInvalid(int positionStart, int itemCount)
    {
        RecyclerView rv = recyclerView;
        // The range is half-open: start 3 with count 2 covers positions 3 and 4 but not 5.
        int positionEnd = positionStart + itemCount;

        for (int i = 0, count = rv.v.getUnfilteredChildCount(); i < count; i++)
        {
            View view = rv.v.getUnfilteredChildAt(i);

            ItemHolder viewHolder = RecyclerView.F(view);

            if (viewHolder == null)
            {
                continue;
            }

            if (viewHolder.shouldIgnore())
            {
                continue;
            }

            if (viewHolder.position < positionStart || viewHolder.position >= positionEnd)
            {
                continue;
            }

            // Matching children get flags 2 and 1024 and their layout params' insetsDirty set;
            // ignored holders are left untouched.
            viewHolder.addFlags(2);
            viewHolder.addFlags(1024);

            ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
        }

        {
            HolderRecycler recycler = rv.s;

            ArrayList<ItemHolder> arrayList = recycler.cachedViews;

            // Walks the cache backwards so that, if recycleCachedViewAt removes entry i, the
            // indexes still to visit are not shifted.
            for (int i = arrayList.size() - 1; i >= 0; i--)
            {
                ItemHolder viewHolder = arrayList.get(i);

                if (viewHolder != null)
                {
                    if (viewHolder.position >= positionStart && viewHolder.position < positionEnd)
                    {
                        viewHolder.addFlags(2);
                        recycler.recycleCachedViewAt(i);
                    }
                }
            }
        }

        rv.x0 = true;
    }

    /**
     * Shifts every holder at or after positionStart by itemCount: inserting 2 at 5 moves a holder
     * from 5 to 7 and leaves 4 alone.
     */
    public void offsetPositionsForAdd(int positionStart,
            int itemCount)
    {
        RecyclerView rv = recyclerView;

        for (int i = 0, count = rv.v.getUnfilteredChildCount(); i < count; i++)
        {
            ItemHolder viewHolder = RecyclerView.F(rv.v.getUnfilteredChildAt(i));

            if (viewHolder != null
                    && !viewHolder.shouldIgnore()
                    && viewHolder.position >= positionStart)
            {
                viewHolder.offsetPosition(itemCount, false);

                // Only attached children mark the structure as changed; cached holders are shifted
                // without it and without a shouldIgnore check.
                rv.t0.structureChanged = true;
            }
        }

        ArrayList<ItemHolder> arrayList = rv.s.cachedViews;

        for (int i = 0, size = arrayList.size(); i < size; i++)
        {
            ItemHolder viewHolder = arrayList.get(i);

            if (viewHolder != null
                    && viewHolder.position >= positionStart)
            {
                viewHolder.offsetPosition(itemCount, false);
            }
        }

        rv.requestLayout();

        rv.w0 = true;
    }

    /**
     * Moving from 2 to 5 sends the holder at 2 to 5 and shifts 3, 4 and 5 down to 2, 3 and 4;
     * moving from 5 to 2 sends 5 to 2 and shifts 2, 3 and 4 up by one. Holders outside the span
     * keep their positions.
     */
    public void offsetPositionsForMove(int from,
            int to)
    {
        RecyclerView rv = recyclerView;

        int top, bottom, inBetweenOffset;

        if (from < to)
        {
            top = from;
            bottom = to;
            inBetweenOffset = -1;
        }
        else
        {
            top = to;
            bottom = from;
            inBetweenOffset = 1;
        }

        for (int i = 0, count = rv.v.getUnfilteredChildCount(); i < count; i++)
        {
            ItemHolder viewHolder = RecyclerView.F(rv.v.getUnfilteredChildAt(i));

            if (viewHolder != null)
            {
                if (viewHolder.position >= top && viewHolder.position <= bottom)
                {
                    if (viewHolder.position == from)
                    {
                        viewHolder.offsetPosition(to - from, false);
                    }
                    else
                    {
                        viewHolder.offsetPosition(inBetweenOffset, false);
                    }

                    rv.t0.structureChanged = true;
                }
            }
        }

        HolderRecycler recycler = rv.s;

        // The bounds are recomputed with the same rule so the cached holders get exactly the shift
        // applied to the children.
        if (from < to)
        {
            top = from;
            bottom = to;
            inBetweenOffset = -1;
        }
        else
        {
            top = to;
            bottom = from;
            inBetweenOffset = 1;
        }

        ArrayList<ItemHolder> arrayList = recycler.cachedViews;

        for (int i = 0, size = arrayList.size(); i < size; i++)
        {
            ItemHolder viewHolder = arrayList.get(i);

            if (viewHolder != null)
            {
                if (viewHolder.position >= top && viewHolder.position <= bottom)
                {
                    if (viewHolder.position == from)
                    {
                        viewHolder.offsetPosition(to - from, false);
                    }
                    else
                    {
                        viewHolder.offsetPosition(inBetweenOffset, false);
                    }
                }
            }
        }

        rv.requestLayout();

        rv.w0 = true;
    }

    public void animateAppearance(ItemHolder viewHolder,
            ItemPositionInfo preInfo,
            ItemPositionInfo postInfo)
    {
        RecyclerView rv = recyclerView;

        // The holder is made non-recyclable before being queued so it is not reused while its
        // animation is pending.
        viewHolder.setIsRecyclable(false);

        ItemChangeAnimator h = (ItemChangeAnimator) rv.c0;

        boolean needsUpdate = false;

        if (preInfo == null
                || preInfo.left == postInfo.left
                && preInfo.top == postInfo.top)
        {
            // No earlier position, or the item did not move: fade it in as an addition

            h.resetAnimation(viewHolder);

            viewHolder.itemView.setAlpha(0f);

            h.pendingAdditions.add(viewHolder);

            needsUpdate = true;
        }
        else
        {
            // A real move animates from the pre-layout left and top to the new ones; postInfo is
            // dereferenced only when preInfo is non-null, so it may be null only then.
            needsUpdate = h.animateMove(viewHolder,
                    preInfo.left, preInfo.top,
                    postInfo.left, postInfo.top);
        }

        // needsUpdate is true for a queued addition and otherwise whatever animateMove returned; O
        // is called only then.
        if (needsUpdate)
        {
            rv.O();
        }
    }

    public void animateDisappearance(ItemHolder viewHolder,
            ItemPositionInfo preInfo,
            ItemPositionInfo postInfo)
    {
        RecyclerView rv = recyclerView;

        rv.s.unscrapView(viewHolder);

        rv.e(viewHolder);

        viewHolder.setIsRecyclable(false);

        ItemChangeAnimator h = (ItemChangeAnimator) rv.c0;

        // preInfo must be non-null; a null postInfo falls back to the view's current left and top.
        int fromX = preInfo.left;
        int fromY = preInfo.top;

        View view = viewHolder.itemView;

        int left = (postInfo == null) ? view.getLeft() : postInfo.left;
        int top = (postInfo == null) ? view.getTop() : postInfo.top;

        boolean needsUpdate = false;

        if (viewHolder.isRemoved()
                || fromX == left
                && fromY == top)
        {
            // Removed or not moved: queue it as a removal

            h.resetAnimation(viewHolder);

            h.pendingRemovals.add(viewHolder);

            needsUpdate = true;
        }
        else
        {
            // The view is laid out at its end position first, with its size unchanged, before
            // animateMove starts from the old coordinates; with preInfo (0,100) and the view now
            // at (0,300), it is placed at 300 and animated from 100.
            view.layout(left, top,
                    left + view.getWidth(),
                    top + view.getHeight());

            needsUpdate = h.animateMove(viewHolder,
                    fromX, fromY, left, top);
        }

        if (needsUpdate)
        {
            rv.O();
        }
    }

    /**
     * Clears any running view animation on the child before removing it; removeViewAt runs even
     * when no child exists at index.
     */
    public void removeViewAndClearAnimation(int index)
    {
        ViewGroup vg = recyclerView;

        View child = vg.getChildAt(index);

        if (child != null)
        {
            RecyclerView.F(child);

            child.clearAnimation();
        }

        vg.removeViewAt(index);
    }
}
