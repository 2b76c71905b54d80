/*
 * A process-wide singleton that classifies the active connection and obtains a cellular network
 * with internet capability for callers. requestNetwork reuses the cached boundNetwork while it is
 * not marked lost and still reports available. Otherwise it registers a BoundNetworkCallback,
 * which stores the granted network in boundNetwork, clears networkLost and passes the network to
 * the listener. onLost sets networkLost, forcing a fresh request next time. unregisterCallback
 * drops both the callback and the cached network.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.bytedance.sdk.component.utils.Logger;
import com.strings.runtime.codec.StringCipher;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import obfuscation.runtime.strings.codec.impl.StringDecoder;

public class NetworkMonitor2 {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile NetworkMonitor2 instance;
    private ConnectivityManager connectivityManager;
    private Network boundNetwork;
    private boolean networkLost;
    private BoundNetworkCallback callback;

    public static class BoundNetworkCallback extends ConnectivityManager.NetworkCallback {

        private NetworkListener listener;
        private final NetworkMonitor2 owner;
        private AtomicBoolean received;

        public BoundNetworkCallback(NetworkListener listener, NetworkMonitor2 owner) {
            this.received = new AtomicBoolean(false);
            this.listener = listener;
            this.owner = owner;
        }

        @Override
        public void onAvailable(Network network) {
            // compareAndSet lets only the first onAvailable through. Later availability events on
            // this callback are ignored until requestNetwork unregisters it and creates a new one.
            if (!this.received.compareAndSet(false, true)) {
                return;
            }
            try {
                NetworkMonitor2.setBoundNetwork(owner, network);
                listener.onNetwork(network);
                NetworkMonitor2.setNetworkLost(owner, false);
            } catch (Exception e) {
                NetworkMonitor2.setBoundNetwork(owner, null);
                listener.onNetwork(null);
            }

        }

        @Override
        public void onLost(Network network) {
            NetworkMonitor2.setNetworkLost(owner, true);
        }


        /**
         * Lets a later requestNetwork redirect a still-pending result to a new listener. The
         * previous listener then receives nothing.
         */
        public void setListener(NetworkListener listener) {
            this.listener = listener;
        }
    }

    public static Network setBoundNetwork(NetworkMonitor2 monitor, Network boundNetwork) {
        monitor.boundNetwork = boundNetwork;
        return boundNetwork;
    }

    public static boolean setNetworkLost(NetworkMonitor2 monitor, boolean networkLost) {
        monitor.networkLost = networkLost;
        return networkLost;
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static NetworkMonitor2 getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkMonitor2.class) {
                if (instance == null) {
                    instance = new NetworkMonitor2(context);
                }
            }
        }
        return instance;
    }

    /**
     * If getSystemService throws, connectivityManager stays null. getNetworkType then returns 0,
     * and requestNetwork answers null immediately.
     */
    private NetworkMonitor2(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 195));
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    /**
     * Returns 0 for no available network or any error, 4 for VPN, 3 for Wi-Fi when
     * invokeHiddenCheck is true, 1 for other Wi-Fi, 2 for cellular and 5 for anything else. VPN is
     * tested first, so VPN over Wi-Fi gives 4.
     */
    public int getNetworkType() {
        int netType = 0;
        try {
            NetworkInfo networkInfo;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                networkInfo = null;
            }

            if (networkInfo != null && networkInfo.isAvailable()) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                    if (nc != null) {
                        boolean isWifi = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        boolean isCellular = nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        boolean isVpn = nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                        if (isVpn) {
                            netType = 4;
                        } else if (invokeHiddenCheck(connectivityManager) && isWifi) {
                            netType = 3;
                        } else if (isWifi) {
                            netType = 1;
                        } else if (isCellular) {
                            netType = 2;
                        } else {
                            netType = 5;
                        }
                    }
                }
            }

        } catch (Exception e) {
            return 0;
        }

        return netType;
    }

    /**
     * The listener may be called synchronously, with null or the cached network, or later from the
     * callback thread once the system grants a network.
     */
    public void requestNetwork(NetworkListener listener) {

        if (connectivityManager == null) {
            listener.onNetwork(null);
            return;
        }

        if (boundNetwork != null && !networkLost) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(boundNetwork);
            if (networkInfo != null && networkInfo.isAvailable()) {
                listener.onNetwork(boundNetwork);
                return;
            }
        }

        // A callback that has already delivered is unregistered, which also clears it, so a new
        // request is built below. A callback still waiting instead receives the new listener and
        // is kept.
        if (callback != null && callback.received.get()) {
            unregisterCallback();
        }

        if (callback != null) {
            callback.setListener(listener);
            return;
        }

        // The request demands cellular transport plus internet capability, so the granted network
        // can be mobile data even while Wi-Fi is active.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        // The singleton is passed as owner. It is the same object as this, because only
        // getInstance calls the private constructor.
        callback = new BoundNetworkCallback(listener, instance);
        try {
            connectivityManager.requestNetwork(request, callback);
        } catch (Exception e) {
            listener.onNetwork(null);
        }
    }

    /**
     * The finally block clears the callback and the cached network even if unregistering throws,
     * so the next requestNetwork starts a fresh request.
     */
    public synchronized void unregisterCallback() {

        if (connectivityManager == null) return;
        try {
            if (callback != null) {
                connectivityManager.unregisterNetworkCallback(callback);
            }
        } catch (Exception ignored) {
        } finally {
            callback = null;
            boundNetwork = null;
        }
    }

    /**
     * Looks up a declared no-argument method of ConnectivityManager by name through reflection and
     * invokes it. Any exception or a null result counts as false.
     */
    private static boolean invokeHiddenCheck(ConnectivityManager cm) {
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod(StringCipher.decrypt(new byte[]{}, 29));
            method.setAccessible(true);
            Boolean result = (Boolean) method.invoke(cm);
            return result != null && result;
        } catch (Exception e) {
            return false;
        }
    }

    public interface NetworkListener {
        void onNetwork(Network network);
    }

}
