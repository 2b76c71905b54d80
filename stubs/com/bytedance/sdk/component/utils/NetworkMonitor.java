// Stand-in for the ad SDK's network change monitor (com.bytedance.sdk.component.utils.NetworkMonitor): one connectivity
// receiver that tells each registered listener the new connection state and network type.
package com.bytedance.sdk.component.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor {
    public interface Listener {
        void onNetworkChanged(Context context, Intent intent, boolean isConnected, int netWorkState);
    }

    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static BroadcastReceiver receiver;

    private NetworkMonitor() {
    }

    public static synchronized void register(Listener listener, Context context) {
        if (listener == null || context == null) {
            return;
        }
        LISTENERS.addIfAbsent(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context ctx, Intent intent) {
                    int state = NetworkUtils.getNetworkType(ctx);
                    for (Listener l : LISTENERS) {
                        l.onNetworkChanged(ctx, intent, state != NetworkUtils.NONE, state);
                    }
                }
            };
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unregister(Listener listener) {
        LISTENERS.remove(listener);
    }
}
