/*
 * Handler subclass bound to the Looper passed in, optionally forwarding messages to a
 * Handler.Callback.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper mainLooper, int mode) {
        super(mainLooper);
        // The handler always runs on the looper given to super; mode only picks a branch that
        // reads the main looper without keeping it.
        switch (mode) {
            case 2:
                Looper.getMainLooper();
                break;
            case 4:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    public MainLooperHandler(Looper mainLooper) {
        super(mainLooper);
    }

    public MainLooperHandler(Looper mainLooper, Handler.Callback callback) {
        super(mainLooper, callback);
    }
}
