/*
 * Subclass of q_2 whose g() reports j_2.f and whose slots live in an AtomicReferenceArray of that
 * size. h(i, context) writes j_2.e into slot i and then calls i(). toString shows c and
 * hashCode().
 */
package j6;

import g6.q_2;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class k_2 extends q_2 {
    public final AtomicReferenceArray e;

    public k_2(long j, k_2 semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.e = new AtomicReferenceArray(j_2.f);
    }

    @Override // g6.q_2
    public final int g() {
        return j_2.f;
    }

    @Override // g6.q_2
    public final void h(int i, G5.i_2 context) {
        this.e.set(i, j_2.e);
        i();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
