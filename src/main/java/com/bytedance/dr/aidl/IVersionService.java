/*
 * Client side of a Binder call returning a version string. asInterface returns a local
 * IVersionService or a new Stub.Proxy2. getVersion writes an interface token, transacts with
 * TRANSACTION_getVersion and reads an exception marker and a string from the reply.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.stringcodec.runtime.text.StringDecoder;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public interface IVersionService extends IInterface {
    public static abstract class Stub extends Binder implements IVersionService {
        /**
         * The code is FIRST_CALL_TRANSACTION; the receiving side must use the same number.
         */
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION;

        public static IVersionService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(TextDecoder.decodeString(new byte[]{}, 140));
            if (iin != null && (iin instanceof IVersionService)) {
                return (IVersionService) iin;
            }
            return new Stub.Proxy2(obj);
        }

        public static class Proxy2 implements IVersionService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getVersion() throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 74));
                    // The boolean result is not checked and there is no defaultImpl, so the reply
                    // is read the same way either way.
                    this.remote.transact(TRANSACTION_getVersion, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
