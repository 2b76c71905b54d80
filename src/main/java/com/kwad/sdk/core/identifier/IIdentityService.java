/*
 * Proxy that asks a remote Binder service for an identifier string using transaction code 3 rather
 * than 1, with only the interface token in the request.
 */
package com.kwad.sdk.core.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.text.codec.StringDecoder;

public interface IIdentityService extends IInterface {

    final class IdentityProxy implements IIdentityService {
        private final IBinder remote;

        public IdentityProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        public final String getID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 246));
                // Flags 0 make this a blocking two-way call, so the calling thread waits for the
                // remote reply; any failure ends in the null return below.
                this.remote.transact(3, data, reply, 0);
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
}
