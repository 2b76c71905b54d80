/*
 * Declares getSerID and a proxy that forwards its three string arguments to a remote Binder under
 * transaction code 1 and returns the single string the remote side replies with.
 */
package com.kwad.sdk.core.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.text.codec.StringDecoder;

public interface ISerIdProvider extends IInterface {

    final class SerIdProxy implements ISerIdProvider {
        private IBinder remote;

        public SerIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        @Override
        public final String getSerID(String first, String second, String third) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 189));
                // The three strings are written in argument order, which must match the order the
                // remote side reads them; writeString also accepts null values.
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    String getSerID(String first, String second, String third);
}
