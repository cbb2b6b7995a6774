/*
 * Receives pointer events pass by pass through z, keeps the newest in lastChanges and, while any
 * change is unsettled, in pendingChanges. Coroutines calling awaitPointerEvent register a
 * PointerEventAwaiter in hitPathChanges. dispatchPointerEvent snapshots that list into
 * removedChanges under its lock and resumes each awaiter waiting for the current pass with the
 * event. A pointer job starts on the first event and is cancelled with PointerInputResetException
 * from B0, g0 and o. j0 turns a still-pressed pending event into a release event.
 */
package app.pointer;

import a0.p_2;

import z0.f_2;
import z0.j0_2;

import U0.b_2;

import N4.u0_2;

import C5.B_2;

import Q.d_2;

import b6.C_2;
import b6.i0_2;
import b6.l_2;
import b6.p0_2;

import graphics2.P_2;

import androidx.compose.ui.input.pointer.PointerInputResetException;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputNode extends p_2 implements b_2, j0_2 {
    /**
     * Null when every change of the last event settled, and cleared once j0 replays it.
     */
    public PointerEvent pendingChanges;
    public Object pointerInputHandler;
    public Object[] pointers;
    /**
     * Null until z starts it; cancelPointerJob nulls it so the next event starts a new job.
     */
    public p0_2 job = null;
    public P5.e_2 pointerInputScope = null;
    public PointerEvent lastChanges = PointerEventDefaults.EMPTY;
    /**
     * Awaiters registered by awaitPointerEvent; also the lock for registering and snapshotting
     * them.
     */
    public final d_2 hitPathChanges = new d_2(new PointerEventAwaiter[16]);
    public final d_2 removedChanges = new d_2(new PointerEventAwaiter[16]);
    public long eventTimestamp = 0;
    public Object sharedData = null;

    public PointerInputNode(Object pointerInputHandler, Object sharedData, Object[] pointers, P5.e_2 pointerInputScope) {
        this.pointerInputHandler = pointerInputHandler;
        this.sharedData = sharedData;
        this.pointers = pointers;
        this.pointerInputScope = pointerInputScope;
    }

    @Override
    public final void B0() {
        cancelPointerJob();
    }

    /**
     * Registration and the start of block both happen under the hitPathChanges lock, so a
     * concurrent dispatch snapshot holds the new awaiter either fully or not at all.
     */
    public final Object awaitPointerEvent(P5.e_2 block, G5.d_2 continuation) {
        l_2 cancellableContinuation = new l_2(1, u0_2.d0(continuation));
        cancellableContinuation.u();
        PointerEventAwaiter awaiter = new PointerEventAwaiter(this, cancellableContinuation);
        synchronized (this.hitPathChanges) {
            this.hitPathChanges.b(awaiter);
            new G5.k_2(u0_2.d0(u0_2.A(awaiter, awaiter, block)), H5.a_2.COROUTINE_SUSPENDED).h(B_2.a);
        }
        cancellableContinuation.x(new P_2(15, awaiter));
        return cancellableContinuation.t();
    }

    /**
     * Cancels with PointerInputResetException and clears the field so z can start a fresh job.
     */
    public final void cancelPointerJob() {
        i0_2 job = this.job;
        if (job != null) {
            job.H(new PointerInputResetException());
            this.job = null;
        }
    }

    // Density of the layout node this modifier is attached to.
    @Override
    public final float a() {
        return f_2.v(this).H.a();
    }

    @Override
    public final void g0() {
        cancelPointerJob();
    }

    // Replays the last event as released pointers when any of them was still pressed.
    @Override
    public final void j0() {
        PointerEvent pointerEvent = this.pendingChanges;
        if (pointerEvent == null) {
            return;
        }
        Object obj = pointerEvent.changes;
        int size = ((List) obj).size();
        int i = 0;
        // Finds the first pressed change; i becomes -1 when none is pressed, and then no release
        // is sent.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (((PointerInputChange) ((List) obj).get(i)).pressed) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int size2 = ((List) obj).size();
        ArrayList arrayList = new ArrayList(size2);
        int size3 = ((List) obj).size();
        // Each copy reports pressed false at the same uptime and position and passes the old
        // pressed value in two later arguments. Example: two changes with one pressed give two
        // unpressed copies, one of which was pressed before.
        for (int index = 0; index < size3; index++) {
            PointerInputChange pointerInputChange = (PointerInputChange) ((List) obj).get(index);
            arrayList.add(new PointerInputChange(pointerInputChange.id, pointerInputChange.uptime, pointerInputChange.position, false, pointerInputChange.pressure, pointerInputChange.uptime, pointerInputChange.position, pointerInputChange.pressed, pointerInputChange.pressed, 1, 0L));
        }
        PointerEvent cancelEvent = new PointerEvent(arrayList, null);
        // Stored as lastChanges and sent through all three passes before pendingChanges is
        // cleared, so a second j0 call does nothing.
        this.lastChanges = cancelEvent;
        dispatchPointerEvent(cancelEvent, PointerEventPass.Initial);
        dispatchPointerEvent(cancelEvent, PointerEventPass.Main);
        dispatchPointerEvent(cancelEvent, PointerEventPass.Final);
        this.pendingChanges = null;
    }

    @Override
    public final void o() {
        cancelPointerJob();
    }

    @Override
    public final float s() {
        return f_2.v(this).H.s();
    }

    /**
     * Records the timestamp, and on the Initial pass the event, starts the pointer job only if
     * none exists, then resumes awaiters for this pass.
     */
    @Override
    public final void z(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long timestamp) {
        this.eventTimestamp = timestamp;
        if (pointerEventPass == PointerEventPass.Initial) {
            this.lastChanges = pointerEvent;
        }
        if (this.job == null) {
            this.job = C_2.r(w0(), null, b6.B_2.UNDISPATCHED, new PointerInputCoroutine(this, null), 1);
        }
        dispatchPointerEvent(pointerEvent, pointerEventPass);
        Object obj = pointerEvent.changes;
        int size = ((List) obj).size();
        int i = 0;
        // pendingChanges keeps the event if any change is unsettled. Example: three changes with
        // only the second unsettled keep it, while all settled set it to null.
        while (true) {
            if (i >= size) {
                pointerEvent = null;
                break;
            } else if (!PointerInputChangeHelper.isSettled((PointerInputChange) ((List) obj).get(i))) {
                break;
            } else {
                i++;
            }
        }
        this.pendingChanges = pointerEvent;
    }

    // Resumes the awaiters waiting for this pass; the Main pass goes in reverse order.
    public final void dispatchPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass) {
        // Awaiters added while this dispatch resumes others are not in its snapshot.
        synchronized (this.hitPathChanges) {
            this.removedChanges.d(this.removedChanges.s, this.hitPathChanges);
        }
        try {
            int ordinal = pointerEventPass.ordinal();
            if (ordinal != 0) {
                // Ordinal 1 walks the snapshot from last to first; ordinals 0 and 2 fall through
                // to the forward walk, and any other ordinal resumes nothing.
                if (ordinal == 1) {
                    d_2 awaiters = this.removedChanges;
                    int count = awaiters.s;
                    if (count > 0) {
                        int i = count - 1;
                        Object[] content = awaiters.q;
                        do {
                            PointerEventAwaiter awaiter = (PointerEventAwaiter) content[i];
                            // Awaiters waiting for another pass are skipped.
                            if (pointerEventPass == awaiter.pass) {
                                l_2 continuation = awaiter.continuation;
                                if (continuation != null) {
                                    // Cleared before resuming, so an awaiter is resumed at most
                                    // once even if dispatch runs again.
                                    awaiter.continuation = null;
                                    continuation.h(pointerEvent);
                                }
                            }
                        } while (--i >= 0);
                    }
                    return;
                }
                if (ordinal != 2) {
                    return;
                }
            }
            d_2 awaiters = this.removedChanges;
            int count = awaiters.s;
            if (count > 0) {
                Object[] content = awaiters.q;
                int i = 0;
                do {
                    PointerEventAwaiter awaiter = (PointerEventAwaiter) content[i];
                    if (pointerEventPass == awaiter.pass) {
                        l_2 continuation = awaiter.continuation;
                        if (continuation != null) {
                            awaiter.continuation = null;
                            continuation.h(pointerEvent);
                        }
                    }
                } while (++i < count);
            }
        } finally {
            // Runs even if a resumed continuation throws.
            this.removedChanges.i();
        }
    }
}
