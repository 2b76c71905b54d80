/*
 * Gets an identifier by binding to an external service named only by package and class, then
 * reading it through IdProxy.getID. The connection callback passes the binder to getOAID through a
 * one-slot queue, and a finally block drops the binding. Exceptions leave the result as an empty
 * string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identifier.IdProxy;
import com.obfuscator.strings.decoder.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

import obfuscator.strings.runtime.decoder.cipher.StringCipher;

public final class ServiceIdHelper {
    /**
     * Capacity 1 hands a single binder from the connection callback to the getOAID call waiting on
     * take().
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    private Context mContext;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (Exception e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };


    public ServiceIdHelper(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decodeString(new byte[]{}, 144), StringDecoder.decodeString(new byte[]{}, 146));
            // Flag 1 is Context.BIND_AUTO_CREATE. No action is set here, so the explicit package
            // and class alone choose the service.
            if (mContext.bindService(intent, serviceConnection, 1)) {

                try {
                    // Blocks without a timeout until onServiceConnected runs on the main thread,
                    // so the caller must not be on that thread.
                    IBinder take = binderQueue.take();
                    oaid = new IdProxy(take).getID();
                    new StringBuilder(StringCipher.decode(new byte[]{}, 245)).append(oaid);
                } catch (Exception e) {
                } finally {
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return oaid;
    }
}
