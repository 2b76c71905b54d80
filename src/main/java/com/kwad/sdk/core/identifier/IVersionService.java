/*
 * Proxy for a remote Binder service offering a version string and a support check. Both methods
 * send transaction code 1 with an interface token and no arguments. They differ in the token and
 * in how the reply is read: getVersionName reads a string and isSupported reads an int. Each
 * returns a fallback, null or false, when the call fails.
 */
package com.kwad.sdk.core.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import shield.strings.runtime.codec.cipher.TextDecoder;

public interface IVersionService extends IInterface {

    final class VersionProxy implements IVersionService {
        private IBinder remote;

        public VersionProxy(IBinder remote) {
            this.remote = remote;
        }

        public final String getVersionName() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(TextDecoder.decodeString(new byte[]{}, 72));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (Exception e) {
                // Callers cannot tell a failed call from a remote reply holding a null string,
                // since both give null.
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }

        /**
         * Returns true only when the remote reply's int is 0; a nonzero int or any exception gives
         * false, so for example a reply of 1 yields false.
         */
        public final boolean isSupported() {
            boolean result;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            boolean isZero = false;
            try {
                data.writeInterfaceToken(TextDecoder.decodeString(new byte[]{89, 119, 120, 106, 81, 68, 49, 115, 71, 116, 105, 76, 121, 90, 82, 57, 85, 72, 82, 121, 103, 72, 97, 72, 82, 107, 97, 103, 49, 48, 122, 114, 112, 119, 48, 81, 69, 102, 119, 119, 116, 118, 121, 75, 48, 47, 73, 113, 54, 50, 72, 87, 89, 122, 102, 67, 49, 118, 90, 98, 48, 54, 73, 65, 56, 107, 122, 72, 115, 90, 119, 61, 10}, 72));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                if (reply.readInt() == 0) {
                    isZero = true;
                }
                result = isZero;
            } catch (Exception e) {
                result = false;
            } finally {
                data.recycle();
                reply.recycle();
            }
            return result;
        }

        @Override
        public final IBinder asBinder() {
            return this.remote;
        }
    }
}
