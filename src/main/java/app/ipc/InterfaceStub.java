/*
 * Binder base class that registers itself as the local IInterface for the given descriptor and
 * routes incoming transactions to handleTransact, which subclasses override; by default it reports
 * every code as unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {
    public final int mode;

    public InterfaceStub(String descriptor) {
        super();
        this.mode = 1;
        this.attachInterface(this, descriptor);
    }

    public boolean handleTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.mode) {
            case 1:
                // Codes above 16777215, the largest user call code Binder allows, go to Binder's
                // own handling first and reach handleTransact only if it declines; lower codes
                // must carry this descriptor's interface token, checked by enforceInterface.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return this.handleTransact(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
