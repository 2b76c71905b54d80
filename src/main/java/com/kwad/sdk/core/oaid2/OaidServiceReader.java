/*
 * Binds to a service located by action and package, then reads a string and a boolean through
 * IVersionProxy, returning the string as the identifier. The binder is handed from
 * onServiceConnected to the waiting caller through a one-slot queue, so getOAID blocks until it
 * arrives and must run off the callback thread. Failures leave the empty-string default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.oaid.aidl.version.IVersionProxy;

import java.util.concurrent.LinkedBlockingQueue;

import static com.guard.strings.codec.StringDecoder.decodeString;

public final class OaidServiceReader {
    private Context mContext;

    /**
     * One slot: a single binder per bind, taken once by getOAID.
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

    public OaidServiceReader(Context context){
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "" ;
        try {
            Intent intent = new Intent(decodeString(new byte[]{}, 43));
            intent.setPackage(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 247));

            boolean connectionSuccess = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);


            if (connectionSuccess) {
                try {
                    // Blocks with no timeout until the connection callback delivers the binder.
                    IBinder iBinder = binderQueue.take();
                    IVersionProxy iVersionProxy = new IVersionProxy(iBinder);
                    // The getVersionName result is what getOAID returns.
                    oaid = iVersionProxy.getVersionName();
                    boolean isTrackingLimited = iVersionProxy.isSupported();
                    new StringBuilder(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 79)).append(oaid).append(app.guard.strings.codec.internal.StringDecoder.decodeString(new byte[]{}, 147)).append(isTrackingLimited);
                } catch (Exception ignored) {
                } finally {
                    // finally guarantees unbinding after a successful bind, even if either remote
                    // call throws.
                    mContext.unbindService(serviceConnection);
                }
            }

        } catch (Exception ignored) {

        }
        return oaid;
    }
}
