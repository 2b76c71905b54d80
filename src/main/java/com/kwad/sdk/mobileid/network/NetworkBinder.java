/*
 * Requests a cellular network with internet capability and binds the whole process to it when it
 * becomes available, notifying a listener the first time that happens. register builds the request
 * and a single callback, and unregister removes the callback and clears the process binding; both
 * run under the instance lock. The lost and unavailable paths clear the binding and call
 * unregister. The volatile bound flag is written from callback threads, so onReady fires only
 * once, and a later register tears down instead of requesting again.
 */
package com.kwad.sdk.mobileid.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.stringguard.runtime.codec.StringDecoder;

import shield.util.text.codec.impl.TextDecoder;

public final class NetworkBinder {

    /**
     * Set after the first onAvailable and never reset here; once true, the listener is not
     * notified again and register takes the unregister branch.
     */
    private volatile boolean bound = false;
    private ConnectivityManager.NetworkCallback callback;
    private ConnectivityManager connectivityManager;

    private static ConnectivityManager obtainConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, 77)
        );
    }

    /**
     * Returns at once when no callback is held, so a second call does nothing; an error while
     * unregistering is reported, yet the process binding is still cleared and the callback
     * dropped, so a later register builds a fresh one.
     */
    public final void unregister() {
        synchronized (this) {
            if (this.callback == null) {
                return;
            }

            try {
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(this.callback);
                }
            } catch (Exception e) {
                ServiceProvider.reportSdkCaughtException(e);
            }

            connectivityManager.bindProcessToNetwork(null);
            callback = null;
        }
    }

    @SuppressLint("MissingPermission")
    public final void register(Context context, final NetworkListener listener) {
        synchronized (this) {
            // Fetched again on every register and shared with the callback and unregister through
            // the field.
            connectivityManager = obtainConnectivityManager(context);

            try {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();

                // An existing callback is reused, so the listener captured by the first register
                // call stays in effect.
                if (callback == null) {
                    callback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            // Binding the process sends its later default network traffic over
                            // this cellular network.
                            connectivityManager.bindProcessToNetwork(network);
                            if (listener != null && !bound) {
                                listener.onReady();
                            }
                            bound = true;
                        }

                        @Override
                        public void onUnavailable() {
                            connectivityManager.bindProcessToNetwork(null);
                            Logger2.d(StringDecoder.decode(new byte[]{}, 157),
                                    StringDecoder.decode(new byte[]{}, 33));
                            // Re-enters unregister, which takes the same lock, so the callback is
                            // dropped once the request fails.
                            unregister();
                        }

                        @Override
                        public void onLost(Network network) {
                            connectivityManager.bindProcessToNetwork(null);
                            Logger2.d(StringDecoder.decode(new byte[]{}, 215),
                                    TextDecoder.decode(new byte[]{}, 30));
                            unregister();
                        }
                    };
                }
                // If the process is already bound, a second register removes the current callback
                // and binding instead of issuing another request.
                if (!bound) {
                    connectivityManager.requestNetwork(networkRequest, callback);
                } else {
                    Logger2.d(StringDecoder.decode(new byte[]{}, 165),
                            StringDecoder.decode(new byte[]{}, 93));
                    unregister();
                }
            } catch (Exception e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    }

    public interface NetworkListener {

        void onReady();
    }
}
