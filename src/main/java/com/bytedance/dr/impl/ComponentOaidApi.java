/*
 * Binds to a vendor service named by an explicit component and reads one identifier string from it
 * with a single raw binder call. The class gives the superclass a constructor string, the intent
 * to bind with, and a callback that wraps the bound IBinder and then queries it.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IPingService;
import com.stringcodec.text.core.TextDecoder;

import stringcodec.runtime.support.decode.core.StringDecoder;

public final class ComponentOaidApi extends BaseServiceOaidApi<IPingService> {

    public ComponentOaidApi() {
        super(TextDecoder.decode(new byte[]{}, 200));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(TextDecoder.decode(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 184));
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<IPingService, String> createCallback() {
        return new ServiceConnector.ServiceCallback() {

            @Override
            public Object toOaidInterface(IBinder service) {
                return IPingService.Stub.asInterface(service);
            }

            @Override
            public Object queryOaidPair(Object service) throws RemoteException {
                IPingService oaidInterface = (IPingService) service;
                String result;
                // A null interface gives a null result, and no transaction is made.
                if (oaidInterface == null) {
                    result = null;
                } else {
                    // The cast needs the stub's asInterface to have returned its Proxy2 form,
                    // because the call goes straight through that proxy's remote binder.
                    IPingService.Stub.Proxy2 proxy = (IPingService.Stub.Proxy2) oaidInterface;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 87));
                        // Transaction code 1 with flags 0 is a synchronous call, and readException
                        // rethrows any exception the remote side wrote before the string is read.
                        proxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // Both parcels are recycled in finally, so they go back to the pool even
                        // when transact or readException throws.
                        reply.recycle();
                        data.recycle();
                    }
                }
                return result;
            }
        };
    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 67);
    }
}
