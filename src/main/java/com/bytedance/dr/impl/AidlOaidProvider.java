/*
 * Implements the BaseServiceOaidApi hooks for one provider. buildIntent names a single service by
 * action and explicit component. buildCallback turns the bound IBinder into an IDummyService and
 * reads a string from it with a hand-written binder transaction on the proxy's remote binder.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IDummyService;

public final class AidlOaidProvider extends BaseServiceOaidApi<com.bytedance.dr.aidl.IDummyService> {

    public AidlOaidProvider() {
        super(app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
            87));
    }

    @Override
    public Intent buildIntent(Context context) {
        // Setting both the action and the component pins the intent to one named service.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decodeString(new byte[]{},
            46));
        intent.setComponent(
            new ComponentName(app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
                83),
                StringDecoder.decodeString(new byte[]{},
                    155)));
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<IDummyService, String> buildCallback() {
        return new ServiceConnector.ServiceCallback<IDummyService, String>() {
            @Override
            public IDummyService asInterface(IBinder iBinder) {
                return IDummyService.Stub.asInterface(iBinder);
            }

            @Override
            public String call(IDummyService iDummyService) throws RemoteException {
                if (iDummyService == null) {
                    return null;
                }
                // The raw transaction needs the proxy's remote binder, so the callback works on
                // the Proxy2 returned by asInterface.
                IDummyService.Stub.Proxy2 proxy = (IDummyService.Stub.Proxy2) iDummyService;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Raw binder call, transaction code 3 returns the identifier string
                    data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 43));
                    proxy.remote.transact(3, data, reply, 0);
                    // readException rethrows any failure the remote side wrote into the reply, so
                    // readString is reached only after a successful call.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the Parcel pool on return and on exception,
                    // releasing reply before data.
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public String getName() {
        return app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 105);
    }
}
