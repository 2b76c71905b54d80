/*
 * Base class for a local Binder that a remote service calls into, such as the one
 * ICallbackRegistry.CallbackStub hands over when registering. Incoming transactions are dispatched
 * by code: code 2 delivers a result code and optional Bundle to the abstract onResult, code 1 is
 * accepted but its values are dropped, and unknown codes fall through to Binder's default
 * handling.
 */
package com.kwad.sdk.core.identifier;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.protect.text.codec.StringDecoder;

import shield.strings.runtime.codec.cipher.TextDecoder;

public interface IResultListener extends IInterface {

    abstract class ResultStub extends Binder implements IResultListener {
        public ResultStub() {
            // attachInterface lets queryLocalInterface return this object for the descriptor, so
            // in-process callers skip the parcel round trip.
            attachInterface(this, StringDecoder.decodeString(new byte[]{}, 22));
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(StringDecoder.decodeString(new byte[]{}, 185));
                // arguments of this call are read and discarded
                data.readInt();
                data.readLong();
                data.readInt();
                data.readFloat();
                data.readDouble();
                data.readString();
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(StringDecoder.decodeString(new byte[]{}, 39));
                // The int before the Bundle is a presence flag: 0 means null, any other value
                // means a Bundle follows in the parcel.
                onResult(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // interface transaction: answer with the descriptor
                reply.writeString(TextDecoder.decodeString(new byte[]{}, 3));
                return true;
            }
        }

        public abstract void onResult(int code, Bundle bundle);

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
