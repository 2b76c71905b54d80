/*
 * Resolves an identifier in three steps: a global setting, then a secure setting if the first is
 * empty, then a bound service that reports through OaidAdvertisingReader callbacks. The service
 * step builds an OaidAdvertisingReader, probes for the service, binds, takes the binder from a
 * one-slot queue, registers the callback objects and waits on the reader's latch before unbinding.
 * Results written by the callbacks are read back from the shared OaidInfo.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwad.sdk.core.identifier.ICallbackRegistry.CallbackStub;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidSettingsReader {
    private Context mContext;

    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                new StringBuilder(decodeString(new byte[]{}, 113)).append(service);
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public OaidSettingsReader(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            oaid = Settings.Global.getString(mContext.getContentResolver(), decodeString(new byte[]{}, 203));
            // Empty covers both null and "", so the secure setting is tried whenever the global
            // one gave nothing usable.
            if (TextUtils.isEmpty(oaid)) {
                oaid = Settings.Secure.getString(mContext.getContentResolver(), decodeString(new byte[]{}, 131));
            }
            new StringBuilder(decodeString(new byte[]{}, 144)).append(oaid);
        } catch (Throwable e) {
        }
        // Reached with an empty value after both settings, or after an exception in that block,
        // which leaves oaid at its last assigned value.
        if (oaid == null || oaid.isEmpty()) {
            OaidAdvertisingReader.OaidInfo oaidInfo = requestOaidFromService();
            // A null OaidInfo becomes ""; a non-null one may still carry a null oaid if its
            // callback never wrote it.
            return oaidInfo != null ? oaidInfo.oaid : "";
        }
        return oaid;
    }

    private OaidAdvertisingReader.OaidInfo requestOaidFromService() {
        OaidAdvertisingReader advertisingInfo = new OaidAdvertisingReader();
        advertisingInfo.mContext = mContext;

        try {
            Intent intent = new Intent();
            intent.setAction(decodeString(new byte[]{}, 97));
            intent.setPackage(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 203));
            // Checked before binding; with no matching service the still-null oaidInfo is
            // returned, which getOAID turns into "".
            if (!OaidAdvertisingReader.isAdvertisingIdAvailable(mContext)) {
                return advertisingInfo.oaidInfo;
            }

            boolean bindSuccess = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (bindSuccess) {
                try {
                    // Created before the callbacks are registered, because each callback writes
                    // only into a non-null oaidInfo.
                    advertisingInfo.oaidInfo = new OaidAdvertisingReader.OaidInfo();

                    // Blocks with no timeout for the binder from onServiceConnected.
                    IBinder iBinder = binderQueue.take();
                    CallbackStub callbackRegistryProxy = new CallbackStub(iBinder);
                    // The callback objects extend IResultListenerProxy, so the service can call
                    // back into them across the binder.
                    callbackRegistryProxy.registerCallback(advertisingInfo.oaidCallback);
                    callbackRegistryProxy.unregisterCallback(advertisingInfo.trackingCallback);

                    // Wait for both callbacks to report back
                    advertisingInfo.latch.await(3000, TimeUnit.MICROSECONDS);
                } catch (Exception ignored) {
                } finally {
                    // Unbinding in finally happens after the latch wait, so the connection is kept
                    // while callbacks may still arrive.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Throwable e){
            new StringBuilder(decodeString(new byte[]{}, 37)).append(e);
        }
        // Returns whatever the callbacks had written when the wait ended, or null if binding
        // failed before oaidInfo was created.
        return advertisingInfo.oaidInfo;
    }
}
