/*
 * Reads one pointer's screen position by index with getRawX(int) and getRawY(int), which need API
 * 29.
 */
package app.pointer;

import android.view.MotionEvent;

public final class PointerPositionHelper {
    public static final PointerPositionHelper INSTANCE = new PointerPositionHelper();

    public final long getPointerPosition(MotionEvent motionEvent, int i) {
        return Q3.f_2.g(motionEvent.getRawX(i), motionEvent.getRawY(i));
    }
}
