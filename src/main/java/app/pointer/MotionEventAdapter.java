/*
 * Converts each Android MotionEvent into a list of PointerSample objects and wraps them with the
 * event in an O0_2 result; cancel and outside events yield null instead. Android pointer ids are
 * mapped to ever-increasing long ids in idMap, and toolTypeMap flags pointers whose ids must
 * survive a release. Both maps persist between calls, so one adapter must see the events of a
 * stream in order. After the samples are built, ids of released or vanished pointers are dropped.
 */
package app.pointer;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import A0.E_2;

import Z3.O0_2;

import java.util.ArrayList;

public final class MotionEventAdapter {
    /**
     * -1 before any event, so the first single-pointer event always resets the maps.
     */
    public int lastToolType = -1;
    public int lastSource = -1;
    public final SparseLongArray idMap = new SparseLongArray();
    public final SparseBooleanArray toolTypeMap = new SparseBooleanArray();
    public final ArrayList<PointerSample> pointerBuffer = new ArrayList<>();
    /**
     * Only ever increases, even across map resets, so long ids are not reused within one adapter.
     */
    public long nextPointerId;

    public final O0_2 convert(MotionEvent motionEvent, E_2 composeView) {
        boolean isScroll;
        boolean isHover;
        HistoricalChange historicalChange;
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.idMap;
        SparseBooleanArray sparseBooleanArray = this.toolTypeMap;
        // ACTION_CANCEL (3) or ACTION_OUTSIDE (4): all mappings are dropped and no result is
        // produced.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        int upIndex = -1;
        // A change of tool type or input source on a single-pointer event, such as finger then
        // mouse, restarts the mapping; nextPointerId keeps counting.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // ACTION_DOWN or ACTION_POINTER_DOWN gives the new pointer a fresh id unless it is already
        // mapped; a mouse tool (3) is flagged so its id outlives the release.
        if (actionMasked2 == 0 || actionMasked2 == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                long newId = this.nextPointerId;
                this.nextPointerId = 1 + newId;
                sparseLongArray.put(pointerId, newId);
                if (motionEvent.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        } else if (actionMasked2 == 9) {
            // ACTION_HOVER_ENTER: the pointer at index 0 gets an id if it has none.
            int pointerId = motionEvent.getPointerId(0);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                long newId = this.nextPointerId;
                this.nextPointerId = 1 + newId;
                sparseLongArray.put(pointerId, newId);
            }
        }
        // HOVER_ENTER, HOVER_MOVE and HOVER_EXIT count as hover and ACTION_SCROLL (8) as scroll;
        // hovering pointers are never reported as pressed.
        if (actionMasked == 9 || actionMasked == 7 || actionMasked == 10) {
            isScroll = false;
            isHover = true;
        } else {
            isScroll = actionMasked == 8;
            isHover = false;
        }
        if (isHover) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // ACTION_UP releases index 0 and ACTION_POINTER_UP the pointer at the action index;
        // upIndex stays -1 for other actions.
        if (actionMasked == 1) {
            upIndex = 0;
        } else if (actionMasked == 6) {
            upIndex = motionEvent.getActionIndex();
        }
        ArrayList<PointerSample> arrayList = this.pointerBuffer;
        arrayList.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int index = 0; index < pointerCount; index++) {
            // Example: POINTER_UP with two pointers and action index 1 gives pressed true for
            // index 0 and false for index 1.
            boolean pressed = !isHover && index != upIndex;
            // A scroll with no buttons held reports not pressed.
            if (isScroll && motionEvent.getButtonState() == 0) {
                pressed = false;
            }
            int pointerId = motionEvent.getPointerId(index);
            long id;
            if (sparseLongArray.indexOfKey(pointerId) >= 0) {
                id = sparseLongArray.valueAt(sparseLongArray.indexOfKey(pointerId));
            } else {
                id = this.nextPointerId;
                this.nextPointerId = 1 + id;
                sparseLongArray.put(pointerId, id);
            }
            float pressure = motionEvent.getPressure(index);
            long localPosition = Q3.f_2.g(motionEvent.getX(index), motionEvent.getY(index));
            // Based on the getX/getY position, captured before localPosition may be replaced
            // below.
            long originalPosition = g0.c_2.a(localPosition, 0.0f, 3);
            PointerPositionHelper pointerPositionHelper = PointerPositionHelper.INSTANCE;
            long rawPointerPosition;
            // With raw coordinates available, the local position is recomputed from the screen position.
            if (index == 0) {
                rawPointerPosition = Q3.f_2.g(motionEvent.getRawX(), motionEvent.getRawY());
                localPosition = composeView.F(rawPointerPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                rawPointerPosition = pointerPositionHelper.getPointerPosition(motionEvent, index);
                localPosition = composeView.F(rawPointerPosition);
            } else {
                rawPointerPosition = composeView.s(localPosition);
            }
            // Maps MotionEvent tool types to pointer type codes.
            int toolType = motionEvent.getToolType(index);
            int pointerType;
            if (toolType == 1) {
                pointerType = 1;
            } else if (toolType == 2) {
                pointerType = 3;
            } else if (toolType == 3) {
                pointerType = 2;
            } else if (toolType == 4) {
                pointerType = 4;
            } else {
                pointerType = 0;
            }
            // The list is sized for every batched history entry, though invalid ones are skipped.
            int historySize = motionEvent.getHistorySize();
            ArrayList arrayList2 = new ArrayList(historySize);
            int historySize2 = motionEvent.getHistorySize();
            int historyIndex = 0;
            while (historyIndex < historySize2) {
                float historicalX = motionEvent.getHistoricalX(index, historyIndex);
                float historicalY = motionEvent.getHistoricalY(index, historyIndex);
                // A NaN or infinite coordinate drops only that history entry, not the sample.
                if (!Float.isInfinite(historicalX) && !Float.isNaN(historicalX) && !Float.isInfinite(historicalY) && !Float.isNaN(historicalY)) {
                    long historicalPosition = Q3.f_2.g(historicalX, historicalY);
                    historicalChange = new HistoricalChange(motionEvent.getHistoricalEventTime(historyIndex), historicalPosition, historicalPosition);
                } else {
                    historicalChange = null;
                }
                if (historicalChange != null) {
                    arrayList2.add(historicalChange);
                }
                historyIndex++;
            }
            // For ACTION_SCROLL the delta packs AXIS_HSCROLL (10) and the negated AXIS_VSCROLL
            // (9); adding 0.0f turns -0.0 into 0.0 when the vertical value is zero. Other actions
            // carry 0L.
            arrayList.add(new PointerSample(id, motionEvent.getEventTime(), rawPointerPosition, localPosition, pressed, pressure, pointerType, sparseBooleanArray.get(motionEvent.getPointerId(index), false), arrayList2, motionEvent.getActionMasked() == 8 ? Q3.f_2.g(motionEvent.getAxisValue(10), -motionEvent.getAxisValue(9) + 0.0f) : 0L, originalPosition));
        }
        int actionMasked3 = motionEvent.getActionMasked();
        // A released pointer loses its id unless flagged, so a mouse or hover pointer keeps one id
        // across presses.
        if (actionMasked3 == 1 || actionMasked3 == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // Drops ids of pointers that are no longer part of the event.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            // Walks backward so removeAt does not shift entries still to visit. Example: ids for
            // pointers 0, 1 and 2 with only 0 and 1 in the event remove pointer 2's entry.
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                int pointerIndex = 0;
                while (true) {
                    if (pointerIndex < pointerCount2) {
                        if (motionEvent.getPointerId(pointerIndex) == keyAt) {
                            break;
                        }
                        pointerIndex++;
                    } else {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    }
                }
            }
        }
        motionEvent.getEventTime();
        return new O0_2(26, arrayList, motionEvent, false);
    }
}
