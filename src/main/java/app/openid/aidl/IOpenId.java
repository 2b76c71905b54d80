/*
 * Binder interface type whose nested Proxy2 only wraps a remote IBinder and hands it back from
 * asBinder; callers reach the remote object through its public field and call transact on it
 * themselves.
 */
package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    public static abstract class Stub
            extends Binder
            implements IOpenId {
        /**
         * Set to zero in the static block; reading it forces Stub class initialization.
         */
        public static final int TRANSACTION_CODE;

        static {
            TRANSACTION_CODE = 0;
        }

        public static class Proxy2
                implements IOpenId {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
