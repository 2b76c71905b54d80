// Stand-in for the analytics SDK's one-shot service call (com.bytedance.bdtracker.ServiceConnector): binds a service, runs one call on its
// binder and unbinds; answers null when the service can't be bound or doesn't answer in time.
package com.bytedance.bdtracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ServiceConnector<S, R> {

    /** Turns the binder into the service interface and calls it. A callback overrides one of the two name pairs. */
    @SuppressWarnings("unchecked")
    public interface ServiceCallback<S, R> {
        default S asInterface(IBinder service) {
            return (S) toOaidInterface(service);
        }

        default R call(S service) throws RemoteException {
            return (R) queryOaidPair(service);
        }

        default Object toOaidInterface(IBinder service) {
            return asInterface(service);
        }

        default Object queryOaidPair(Object service) throws RemoteException {
            return call((S) service);
        }
    }

    private static final long TIMEOUT_MS = 3000;
    private final Context context;
    private final Intent intent;
    private final ServiceCallback<S, R> callback;

    public ServiceConnector(Context context, Intent intent, ServiceCallback<S, R> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public R connect() {
        if (context == null || intent == null || callback == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final IBinder[] binder = new IBinder[1];
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder[0] = service;
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            if (!latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) || binder[0] == null) {
                return null;
            }
            return callback.call(callback.asInterface(binder[0]));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                context.unbindService(conn);
            } catch (RuntimeException ignored) {
            }
        }
    }
}
