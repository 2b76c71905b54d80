/*
 * Gets an OAID and a tracking-limit flag from a vendor service that hands them back through
 * listeners rather than as return values. The callback's query registers oaidProvider with
 * transaction 2 and trackingProvider with transaction 3, then returns an empty string. getOaid
 * binds with a ServiceConnector, which runs that query, and then copies whatever the two listeners
 * hold into the result. So the returned values depend on the service having called the listeners
 * by the time connect returns. Both listener fields belong to the instance and are shared by the
 * callback and getOaid.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IHandleService;
import com.bytedance.dr.honor.HonorBooleanListener;
import com.bytedance.dr.honor.HonorStringListener;
import com.stringcodec.text.core.TextDecoder;

import stringcodec.runtime.support.decode.core.StringDecoder;

/**
 * Honor OAID
 */
public class HonorOaidApi extends BaseServiceOaidApi<IHandleService> {

    /**
     * Receives the identifier from the remote service, and getOaid reads its value field.
     */
    public final HonorStringListener oaidProvider = new HonorStringListener();
    /**
     * Receives the tracking flag, and getOaid reads its enabled field.
     */
    public final HonorBooleanListener trackingProvider = new HonorBooleanListener();

    public HonorOaidApi() {
        super(StringDecoder.decodeString(new byte[]{}, 53));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decodeString(new byte[]{}, 116));
        intent.setPackage(TextDecoder.decode(new byte[]{}, 55));
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<IHandleService, String> createCallback() {
        return new ServiceConnector.ServiceCallback() {

            @Override
            public Object toOaidInterface(IBinder service) {
                return IHandleService.Stub.asInterface(service);
            }

            @Override
            public Object queryOaidPair(Object service) throws RemoteException {
                IHandleService oaidInterface = (IHandleService) service;
                String result;
                // A missing interface is logged as an error and yields null, and neither
                // registration is attempted.
                if (oaidInterface == null) {
                    IAppLogLogger logger = LoggerImpl.global();
                    Object[] args = new Object[0];
                    logger.error(StringDecoder.decodeString(new byte[]{}, 16), args);
                    result = null;
                } else {
                    // The values arrive later through the registered listeners.
                    IInterface oaidListener = HonorOaidApi.this.oaidProvider;
                    IHandleService.Stub.Proxy2 proxy = (IHandleService.Stub.Proxy2) oaidInterface;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 123));
                        // Writing the listener's binder lets the remote side call back into this
                        // process. A null listener would write a null binder.
                        data.writeStrongBinder(oaidListener != null ? oaidListener.asBinder() : null);
                        // Transaction 2 registers the identifier listener. If readException
                        // throws, the second registration never runs.
                        proxy.remote.transact(2, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    IInterface trackingListener = HonorOaidApi.this.trackingProvider;
                    Parcel data2 = Parcel.obtain();
                    Parcel reply2 = Parcel.obtain();
                    try {
                        data2.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 126));
                        data2.writeStrongBinder(trackingListener != null ? trackingListener.asBinder() : null);
                        // Transaction 3 registers the tracking listener in the same way, over the
                        // same proxy binder.
                        proxy.remote.transact(3, data2, reply2, 0);
                        reply2.readException();
                    } finally {
                        reply2.recycle();
                        data2.recycle();
                    }
                    // An empty string rather than null marks that both registrations went through,
                    // even though no identifier comes back here.
                    result = "";
                }
                return result;
            }
        };
    }

    @Override
    public OaidApi.Result getOaid(Context context) {
        Intent intent = buildIntent(context);
        ServiceConnector.ServiceCallback<IHandleService, String> callback = createCallback();
        // The value connect returns is discarded, because only the listeners' state is used
        // afterwards.
        new ServiceConnector<>(context, intent, callback).connect();
        OaidApi.Result result = new OaidApi.Result();
        // These reads take whatever the listeners hold at this moment, and nothing here waits for
        // their callbacks.
        result.id = oaidProvider.value;
        result.isTrackLimited = trackingProvider.enabled;
        IAppLogLogger logger = LoggerImpl.global();
        // Logs the identifier at debug level after a fixed prefix.
        Object[] args = {MessageBuilder.newBuilder(TextDecoder.decode(new byte[]{}, 3))
                .append(result.id).toString()};
        logger.debug(TextDecoder.decode(new byte[]{}, 101), args);
        return result;
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 227);
    }
}
