/*
 * Sends listener registration and removal requests to a remote Binder, passing an
 * IResultListener.ResultStub as a strong binder so the remote side can later call back into it.
 * registerCallback uses transaction code 2 and unregisterCallback uses code 3. Both are blocking
 * two-way calls whose failures are caught and dropped, so callers get no signal of success.
 */
package com.kwad.sdk.core.identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.text.codec.StringDecoder;

import shield.strings.runtime.codec.cipher.TextDecoder;

public interface ICallbackRegistry extends IInterface {

    final class CallbackStub extends Binder implements ICallbackRegistry {
        /**
         * Binder that both calls are forwarded to; asBinder returns it rather than this object.
         */
        private IBinder remote;

        public CallbackStub(IBinder remote) {
            this.remote = remote;
        }

        public final void registerCallback(IResultListener listener) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 136));
                // A null listener is sent as a null binder; any other listener must be a
                // ResultStub, otherwise the cast throws and the catch below drops the call.
                data.writeStrongBinder(listener != null ? ((IResultListener.ResultStub) listener) : null);
                this.remote.transact(2, data, reply, 0);
                // message is built but never used
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 66)).append(this.remote);
                reply.readException();
            } catch (Throwable e) {
            }
            data.recycle();
            reply.recycle();
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        public final void unregisterCallback(IResultListener listener) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(TextDecoder.decodeString(new byte[]{}, 168));
                data.writeStrongBinder(listener != null ? ((IResultListener.ResultStub) listener) : null);
                this.remote.transact(3, data, reply, 0);
                reply.readException();
            } catch (Throwable e) {
            }
            reply.recycle();
            data.recycle();
        }
    }
}
