/*
 * Binder interface with no declared calls. asInterface maps a null binder to null and returns the
 * in-process implementation when queryLocalInterface finds an IHandleService. Any other binder is
 * wrapped in Proxy2, whose asBinder returns the stored remote.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public interface IHandleService extends IInterface {
    public static abstract class Stub extends Binder implements IHandleService {

        public static IHandleService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(TextDecoder.decodeString(new byte[]{}, 156));
            if (iin != null && (iin instanceof IHandleService)) {
                return (IHandleService) iin;
            }
            return new Proxy2(obj);
        }

        public static class Proxy2 implements IHandleService {
            /**
             * Set once by the constructor and returned as is by asBinder.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


        }
    }


}
