/*
 * Base for Binder client proxies: it holds the remote IBinder and the interface descriptor, and
 * wraps parcel handling around transact. A caller gets a request from newRequestParcel or
 * newRequestParcelCopy, writes its arguments, then passes it to one of the transact methods. Each
 * transact method recycles the request, so the request must not be used again afterwards. Any
 * exception written by the remote side is rethrown locally by readException.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteBinderProxy implements IInterface {
    public final int code;
    public final IBinder binder;
    public final String descriptor;


    public RemoteBinderProxy(IBinder iBinder, String str, int i) {
        this.code = i;
        this.binder = iBinder;
        this.descriptor = str;
    }

    /**
     * Returns the reply parcel, which the caller then owns and must recycle; if transact or
     * readException throws a RuntimeException, the reply is recycled before the rethrow.
     */
    public Parcel transactWithReply(Parcel request, int i) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(i, request, obtain, 0);
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return obtain;
        } catch (Throwable th) {
            // Throwables pass through unchanged, so a RemoteException reaches the caller even
            // though the method declares none.
            throw rethrow(th);
        }
    }

    /**
     * For calls without a result: the request and the reply are both recycled whether the call
     * succeeds or fails.
     */
    public void transactVoid(Parcel parcel, int i) {
        try {
            Parcel parcelObtain = Parcel.obtain();
            try {
                this.binder.transact(i, parcel, parcelObtain, 0);
                parcelObtain.readException();
            } finally {
                parcel.recycle();
                parcelObtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        switch (code) {
            case 0:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public Parcel newRequestParcel() {
        // The interface token comes first so that the receiving side can check which interface the
        // request is meant for.
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    /**
     * Same flow as transactWithReply, but RemoteException is declared and passed on directly; the
     * returned reply must be recycled by the caller.
     */
    public Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Builds the same kind of request as newRequestParcel: a fresh parcel with the descriptor
     * token already written.
     */
    public Parcel newRequestParcelCopy() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        return parcelObtain;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
