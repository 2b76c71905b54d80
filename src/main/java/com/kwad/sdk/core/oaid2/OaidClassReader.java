/*
 * Reads an identifier synchronously by binding to an explicitly named service class and calling
 * getOaid through OaidProxy. The binder travels from onServiceConnected to the blocked caller
 * through a one-slot queue, so getOAID must not run on the thread that delivers that callback. Any
 * failure leaves the empty-string default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identifier.OaidProxy;

import java.util.concurrent.LinkedBlockingQueue;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidClassReader {
    private Context mContext;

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

    public OaidClassReader(Context context){
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            // Package and class name together address exactly one component, so no action
            // resolution takes place.
            intent.setClassName(decodeString(new byte[]{}, 4), app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 169));

            boolean connectionSuccess = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);


            if (connectionSuccess) {
                try {
                    // Waits with no timeout for the connection callback to supply the binder.
                    IBinder iBinder = binderQueue.take();
                    OaidProxy oaidProxy = new OaidProxy(iBinder);
                    oaid = oaidProxy.getOaid();
                    new StringBuilder(decodeString(new byte[]{}, 18)).append(oaid);
                } catch (Exception ignored) {
                } finally {
                    // Unbound in finally so a throwing remote call still releases the service.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ignored) {
        }
        return oaid;
    }
}
