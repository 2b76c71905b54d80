/*
 * Turns an IBinder into an IIdentifierService. If the binder already holds a local implementation
 * of that type, it is reused. Otherwise the binder is wrapped in Proxy2, which stores only the raw
 * binder and returns it from asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import app.runtime.strings.codec.core.StringDecoder;

public interface IIdentifierService extends IInterface {

    public static abstract class Stub extends Binder implements IIdentifierService {
        public static IIdentifierService asInterface(IBinder iBinder) {
            // A null binder gives null, not a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(
                StringDecoder.decodeString(new byte[]{}, 240));
            // A local object of some other type is wrapped in a proxy like a remote binder, so the
            // cast below only runs on a real IIdentifierService.
            if (queryLocalInterface == null || !(
                queryLocalInterface instanceof IIdentifierService)) {
                return new Proxy2(iBinder);
            }
            return (IIdentifierService) queryLocalInterface;
        }

        public static class Proxy2 implements IIdentifierService {

            public IBinder binder;

            public Proxy2(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
