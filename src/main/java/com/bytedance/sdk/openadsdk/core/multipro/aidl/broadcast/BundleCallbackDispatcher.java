/*
 * Routes bundle requests that arrive over a binder interface to a callback registered under a
 * string key, and returns the bundle that callback produces. registerBundleCallback stores a new
 * RemoteCallbackList holding one callback for each key. handleRequest forwards to the synchronized
 * dispatchBundle, which looks up the list, broadcasts over it and returns the result. For one
 * decoded event name the entry is removed, and for another the list is killed after the broadcast.
 * The key map and the lazily created singleton are static, so every caller shares them.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.strings.crypt.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.BundleCallback;

import java.util.Map;

import app.runtime.collections.util.StringBuilderUtil;

public class BundleCallbackDispatcher extends AidlStubBase {

    /**
     * Each put replaces any earlier list for the same key, so only the most recently registered
     * callback for a key can be reached.
     */
    private final static Map<String, RemoteCallbackList<BundleCallback>> callbackMap = StringBuilderUtil.newMap();
    private static volatile BundleCallbackDispatcher instance;

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully constructed
     * instance.
     */
    public static BundleCallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (BundleCallbackDispatcher.class) {
                if (instance == null) {
                    instance = new BundleCallbackDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void registerBundleCallback(String key, BundleCallback callback) throws RemoteException {
        RemoteCallbackList<BundleCallback> remoteCallbackList = new RemoteCallbackList<>();
        remoteCallbackList.register(callback);
        callbackMap.put(key, remoteCallbackList);
    }

    @Override
    public Bundle handleRequest(String key, String eventStr, Bundle bundle) throws RemoteException {
        return dispatchBundle(key, eventStr, bundle);
    }

    /**
     * Synchronized so that the beginBroadcast/finishBroadcast pairs never overlap, because a
     * RemoteCallbackList allows only one broadcast at a time.
     */
    private synchronized Bundle dispatchBundle(String key, String eventStr, Bundle bundle) {
        Bundle resultBundle = new Bundle();
        RemoteCallbackList<BundleCallback> remoteCallbackList;
        try {
            if (callbackMap != null) {
                // For one decoded event name the key's entry is taken out of the map instead of
                // being read, so later requests for that key get an empty bundle.
                if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 239).equals(eventStr)) {
                    remoteCallbackList = callbackMap.remove(key);
                } else {
                    remoteCallbackList = callbackMap.get(key);
                }
                if (remoteCallbackList == null) {
                    return resultBundle;
                }

                // beginBroadcast snapshots the registered callbacks, and finishBroadcast must
                // follow the loop.
                int countBroadcast = remoteCallbackList.beginBroadcast();
                for (int i = 0; i < countBroadcast; i++) {
                    try {
                        try {
                            BundleCallback broadcastItem = remoteCallbackList.getBroadcastItem(i);
                            if (broadcastItem != null) {
                                // Only a matching event asks the callback for a bundle, passing an
                                // int read from the request under a decoded key; if there were
                                // several callbacks, the last one's bundle would win.
                                if (StringDecoder.decodeString(new byte[]{117, 16, 102, 59, 95, 0, 107, -127, -58, -53, -112, 103, 108, 73, 69, -74, 95, -77, 120, 114, -44}, 25).equals(eventStr)) {
                                    resultBundle = broadcastItem.getBundle(bundle.getInt(StringDecoder.decodeString(new byte[]{105, 8, 102, 7, 109, 50, 67, -125, -4, -11, -65, 82, 104, 67, 126, -126, 103, -122, 123, 112, -35, -77, 53, -87, -7, 17, 34, 42, -3, 62, -101, -43, -68, -30, -1, 33, -58, 93, -31, 78}, 93)));
                                }
                            }
                        } catch (Throwable th) {
                        }
                    } catch (Throwable throwable) {
                        return resultBundle;
                    }
                }
                remoteCallbackList.finishBroadcast();
                // kill unregisters the list's callbacks and stops further use of it; it runs only
                // after finishBroadcast has closed the broadcast.
                if (StringDecoder.decodeString(new byte[]{}, 40).equals(eventStr)) {
                    remoteCallbackList.kill();
                }
            }
            return resultBundle;
        } catch (Throwable th2) {
            // On any failure the caller gets the bundle built so far, which is empty unless a
            // callback has already answered.
            return resultBundle;
        }
    }
}
