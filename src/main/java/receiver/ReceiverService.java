/*
 * Binder client for a remote receiver service: asInterface gives either the in-process
 * implementation or a proxy that marshals deliver calls into parcels. The proxy writes the
 * interface token, a presence flag and the Bundle, sends transaction code 1, then reads an
 * exception status and an int reply. A static default implementation can take the call when the
 * remote side does not handle the transaction.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the "com.facebook.ppml.receiver.IReceiverService" descriptor.
 */
public interface ReceiverService extends IInterface {

    /**
     * Returns the int the remote side writes after its exception status.
     */
    int deliver(Bundle data) throws RemoteException;


    abstract class ReceiverServiceStub extends Binder implements ReceiverService {

        public static ReceiverService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local interface is found only when the binder lives in this process under the same
            // descriptor; then calls go straight to it without parcels.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) ? new ReceiverServiceProxy(binder) : (ReceiverService) queryLocalInterface;
        }

        public static ReceiverService getDefaultImpl() {
            return ReceiverServiceProxy.sDefaultImpl;
        }

        public static class ReceiverServiceProxy implements ReceiverService {

            public IBinder remoteBinder;

            @Override
            public IBinder asBinder() {
                return this.remoteBinder;
            }

            public ReceiverServiceProxy(IBinder remote) {
                this.remoteBinder = remote;
            }

            @Override
            public int deliver(Bundle data) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 or 0 flag lets the receiving side tell a null Bundle from a present
                    // one.
                    if (data != null) {
                        obtain.writeInt(1);
                        data.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Falls back to the default implementation when the transaction is not handled
                    if (this.remoteBinder.transact(1, obtain, obtain2, 0) || ReceiverServiceStub.getDefaultImpl() == null) {
                        obtain2.readException();
                        return obtain2.readInt();
                    }
                    return ReceiverServiceStub.getDefaultImpl().deliver(data);
                } finally {
                    // Both parcels are recycled even when the transaction or a read throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Null until some code assigns it; getDefaultImpl reads it for the fallback in
             * deliver.
             */
            public static ReceiverService sDefaultImpl;
        }
    }

}
