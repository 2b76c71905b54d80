/*
 * Declares getOaid and a proxy that reads one string from a remote Binder through transaction code
 * 1, using the same request and reply layout as IOaidHolder's proxy but a different interface
 * token.
 */
package com.kwad.sdk.core.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.text.codec.StringDecoder;

public interface IOaidProvider extends IInterface {

    final class OaidProxy implements IOaidProvider {
        private IBinder remote;

        public OaidProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        @Override
        public final String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 24));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                // Returns null, not an exception, when the transaction or the remote call fails,
                // and recycles both parcels in every case through finally.
                return reply.readString();
            } catch (Exception e) {
                return null;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    String getOaid();
}
