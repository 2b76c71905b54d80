/*
 * Declares getOAID and a proxy that fulfils it by sending an interface token to a remote Binder
 * under transaction code 1 and reading back one string.
 */
package com.kwad.sdk.core.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.protect.text.codec.StringDecoder;

public interface IOaidHolder extends IInterface {

    final class OaidHolderProxy implements IOaidHolder {
        private IBinder remote;

        public OaidHolderProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }

        @Override
        public final String getOAID() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 68));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                // The reply holds the remote status ahead of the string; readException consumes
                // that status, so the string can only be read after it, and any error yields null.
                return reply.readString();
            } catch (Exception e) {
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
    }

    String getOAID();
}
