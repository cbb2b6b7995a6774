/*
 * k schedules a task named after the connection with a " ping" suffix unless an earlier ping is
 * still unanswered, and l turns a true j() into an undeclared SocketTimeoutException.
 */
package B6;

import O.e0_2;

import java.net.SocketTimeoutException;

public final class v_2 extends J6.f_2 {
    public final w_2 m;

    public v_2(w_2 m) {
        this.m = m;
    }

    @Override
    public final void k() {
        m.e(9);
        o_2 connection = m.b;
        synchronized (connection) {
            long received = connection.D;
            long sent = connection.C;
            // An earlier ping is still waiting for its answer.
            if (received < sent) {
                return;
            }
            // Counting the new ping inside the lock keeps the check above and this increment
            // together.
            connection.C = sent + 1L;
            // The deadline is one second ahead (1000000000 ns) on the System.nanoTime clock.
            connection.E = System.nanoTime() + 1000000000;
        }
        x6.b_2 queue = connection.x;
        String name = e0_2.m(new StringBuilder(), connection.s, " ping");
        queue.c(new m_2(name, connection, 0), 0L);
    }

    public final void l() {
        if (j()) {
            // sneakyThrow never returns; the throw only tells the compiler this branch ends.
            throw sneakyThrow(new SocketTimeoutException("timeout"));
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
