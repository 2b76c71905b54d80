/*
 * Client side of a one-call Binder interface. asInterface picks a local ISessionService or wraps
 * the binder in Proxy2, whose getName sends the interface token under TRANSACTION_getName and
 * reads back a string. A static defaultImpl, shared by all proxies and null until assigned, serves
 * as the fallback when the transaction is not handled.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public interface ISessionService extends IInterface {
    public static abstract class Stub extends Binder implements ISessionService {
        static final int TRANSACTION_getName = IBinder.FIRST_CALL_TRANSACTION;

        public static ISessionService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(TextDecoder.decodeString(new byte[]{}, 45));
            if (iin != null && (iin instanceof ISessionService)) {
                return (ISessionService) iin;
            }
            return new Proxy2(obj);
        }

        public static ISessionService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static class Proxy2 implements ISessionService {
            public static ISessionService defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getName() throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TextDecoder.decodeString(new byte[]{}, 199));
                    // When transact returns false and defaultImpl is set, the call goes to
                    // defaultImpl; with no defaultImpl the reply is read as usual.
                    if (!remote.transact(TRANSACTION_getName, _data, _reply, 0) && getDefaultImpl() != null) {
                        return ((Proxy2) getDefaultImpl()).getName();
                    }
                    // Rethrows an exception written by the remote side before the result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Both parcels are recycled on every path, the early return included.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
