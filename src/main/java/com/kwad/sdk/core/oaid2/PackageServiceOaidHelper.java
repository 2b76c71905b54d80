/*
 * Fetches an advertising identifier by binding to an external service, waiting for its binder and
 * reading the value through OaidHolderProxy. The connection callback hands the binder to getOAID
 * through a one-slot queue, and the binding is released once the read ends. An exception at any
 * step leaves the empty default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identifier.OaidHolderProxy;
import com.obfuscator.strings.decoder.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

import obfuscator.strings.runtime.decoder.cipher.StringCipher;

public final class PackageServiceOaidHelper {
    public Context mContext;
    /**
     * Capacity 1. It carries the single binder from onServiceConnected to the thread waiting in
     * getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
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


    public PackageServiceOaidHelper(Context context) {
        this.mContext = context;
    }


    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringCipher.decode(new byte[]{}, 109), StringCipher.decode(new byte[]{}, 127));
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 76));
            intent.putExtra(StringCipher.decode(new byte[]{}, 187), this.mContext.getPackageName());
            // Flag 1 is Context.BIND_AUTO_CREATE. The intent also carries the caller's package
            // name as an extra.
            boolean bindService = mContext.bindService(intent, serviceConnection, 1);
            new StringBuilder(StringCipher.decode(new byte[]{}, 3)).append(bindService);
            if (bindService) {
                try {
                    // take() waits with no timeout until onServiceConnected runs. Android delivers
                    // that callback on the main thread, so getOAID must be called from another
                    // thread.
                    IBinder binder = binderQueue.take();
                    oaid = new OaidHolderProxy(binder).getOAID();
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 7)).append(oaid);
                } catch (Exception e) {
                } finally {
                    // Runs whether the read succeeded or threw, so the binding made above is not
                    // left open after this call.
                    this.mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return oaid;
    }
}
