/*
 * Binder interface with no calls of its own. asInterface turns null into null and prefers a
 * same-process IPingService found through queryLocalInterface. Otherwise it wraps the binder in
 * Proxy2.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.stringcodec.runtime.text.StringDecoder;

public interface IPingService extends IInterface {
    public static abstract class Stub extends Binder implements IPingService {

        public static IPingService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 115));
            if (iin != null && (iin instanceof IPingService)) {
                return (IPingService) iin;
            }
            // Cross-process or mismatched local objects end up here; the proxy only exposes the
            // binder through asBinder.
            return new Proxy2(obj);
        }

        public static class Proxy2 implements IPingService {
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
