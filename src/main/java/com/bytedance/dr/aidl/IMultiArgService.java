/*
 * Receiving side of a two-method Binder interface. Stub registers itself under a descriptor when
 * constructed. onTransact checks the caller's interface token, unpacks arguments in a fixed order
 * and calls onMultiArgs or onBundle, replying with no exception. Unknown codes go to
 * Binder.onTransact.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.stringcodec.runtime.text.StringDecoder;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public interface IMultiArgService extends IInterface {
    void onBundle(int id, Bundle bundle);

    void onMultiArgs(int intv, long longv, boolean booleanv, float floatv, double doublev, String strv);

    public static abstract class Stub extends Binder implements IMultiArgService {
        /**
         * Callers must send these same codes: onMultiArgs is FIRST_CALL_TRANSACTION and onBundle
         * is the next one.
         */
        static final int TRANSACTION_onBundle = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onMultiArgs = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, StringDecoder.decodeString(new byte[]{}, 168));
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = TextDecoder.decodeString(new byte[]{}, 156);
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case TRANSACTION_onMultiArgs:
                    data.enforceInterface(descriptor);
                    // Reads an int, a long, an int turned into a boolean when nonzero, a float, a
                    // double and a string; the sender must write them in this order.
                    onMultiArgs(data.readInt(), data.readLong(), (data.readInt() != 0), data.readFloat(), data.readDouble(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onBundle:
                    data.enforceInterface(descriptor);
                    // A nonzero flag int means a Bundle follows; 0 gives null.
                    onBundle(data.readInt(), (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }


}
