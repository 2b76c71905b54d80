/*
 * Reads an identifier synchronously by binding to one fixed service component and calling getID on
 * the returned binder. The connection callback passes the binder to the caller through a one-slot
 * queue, and getOAID blocks on that queue, so it must run off the thread that delivers
 * onServiceConnected. Failures at any step leave the empty-string default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identifier.IIdentityService.IdentityProxy;

import java.util.concurrent.LinkedBlockingQueue;

import static app.guard.strings.codec.internal.StringDecoder.decodeString;

public final class OaidAidlReader {
    private Context mContext;

    /**
     * Capacity one because one binder is expected per bind; put blocks if a second arrives before
     * the first is taken.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (Exception ignored) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public OaidAidlReader(Context context){
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setAction(decodeString(new byte[]{}, 24));
            intent.setComponent(new ComponentName(decodeString(new byte[]{}, 148), decodeString(new byte[]{}, 25)));
            boolean bindSuccess = mContext.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            if (bindSuccess) {
                try {
                    // Blocks with no timeout until onServiceConnected supplies the binder.
                    IBinder iBinder = this.binderQueue.take();
                    IdentityProxy identityProxy = new IdentityProxy(iBinder);
                    oaid = identityProxy.getID();
                    // Debug message is built but never logged
                    new StringBuilder(decodeString(new byte[]{}, 241)).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Unbinding in finally releases the connection even when the remote call
                    // throws.
                    mContext.unbindService(this.serviceConnection);
                }
            }

        } catch (Exception ignored) {
        }
        return oaid;
    }
}
