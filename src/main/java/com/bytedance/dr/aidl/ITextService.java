/*
 * Client side of a Binder call that sends a string and gets one back. asInterface returns a local
 * ITextService or a Proxy2. sendText writes the interface token and text and transacts with code
 * 2. If the transaction is not handled and a static defaultImpl is set, it falls back to that.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public interface ITextService extends IInterface {
    public static abstract class Stub extends Binder implements ITextService {

        public static ITextService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(TextDecoder.decodeString(new byte[]{}, 3));
            if (iin != null && (iin instanceof ITextService)) {
                return (ITextService) iin;
            }
            return new Proxy2(obj);
        }

        public static ITextService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static class Proxy2 implements ITextService {
            public static ITextService defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String sendText(String text) throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TextDecoder.decodeString(new byte[]{}, 73));
                    _data.writeString(text);
                    // Code 2 is written as a literal, so the receiving side must dispatch on 2.
                    if (!remote.transact(2, _data, _reply, 0) && getDefaultImpl() != null) {
                        return ((Proxy2) getDefaultImpl()).sendText(text);
                    }
                    // An exception recorded by the remote side is rethrown here before the string
                    // is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    // Runs on every path, including the fallback return.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
