/*
 * Process-wide singleton that keeps a map from an event key to a RemoteCallbackList and delivers
 * named events to the listeners stored under that key. registerListener builds a new list for each
 * call and puts it in the map, so a later registration under the same key replaces the earlier
 * list. sendEvent forwards to dispatchEvent, which maps the event name to one listener method. For
 * one event name the list is removed from the map before delivery, and for another the list is
 * killed after delivery. Registration and dispatch both synchronize on the instance.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.guard.core.strings.StringDecoder;

import java.util.Map;

import shield.runtime.common.util.StringBuilderUtil;
import shield.runtime.text.codec.impl.StringCipher;

public class EventBroadcaster extends AidlStubBase {
    private static Map<String, RemoteCallbackList<AdEventListener>> callbacksByEvent = StringBuilderUtil.newMap();
    private static volatile EventBroadcaster instance;

    private synchronized void dispatchEvent(String eventKey, String eventName) {
        try {
            if (callbacksByEvent != null) {
                // Removing rather than reading means later sends for this key find no list and
                // deliver nothing.
                RemoteCallbackList<AdEventListener> callbackList = StringDecoder.decodeString(new byte[]{}, 234).equals(eventName)
                        ? callbacksByEvent.remove(eventKey)
                        : callbacksByEvent.get(eventKey);
                if (callbackList != null) {
                    // beginBroadcast must be paired with the finishBroadcast below; the
                    // per-listener try keeps one failing listener from skipping the rest or the
                    // finish call.
                    int count = callbackList.beginBroadcast();
                    for (int i = 0; i < count; i++) {
                        try {
                            AdEventListener listener = callbackList.getBroadcastItem(i);
                            if (listener != null) {
                                // Names that match no branch leave the listener untouched.
                                if (StringDecoder.decodeString(new byte[]{}, 203).equals(eventName)) {
                                    listener.onStart();
                                } else if (StringCipher.decodeString(new byte[]{}, 120).equals(eventName)) {
                                    listener.onPause();
                                } else if (StringDecoder.decodeString(new byte[]{}, 50).equals(eventName)) {
                                    listener.onResume();
                                } else if (StringDecoder.decodeString(new byte[]{}, 84).equals(eventName)) {
                                    listener.onPlay();
                                } else if (StringDecoder.decodeString(new byte[]{-17, -127, -62, -85, -11, -94, -44, 26, 85, 123, 40, -61, -56, -18, -27, 17, -6}, 116).equals(eventName)) {
                                    listener.onStop();
                                } else if (StringDecoder.decodeString(new byte[]{}, 116).equals(eventName)) {
                                    listener.onFinish();
                                }
                            }
                        } catch (Throwable ex) {
                            Logger2.logError(StringCipher.decodeString(new byte[]{88, 83, 104, 71, 80, 49, 52, 119, 85, 74, 84, 88, 51, 112, 57, 49, 10}, 2), StringDecoder.decodeString(new byte[]{} , 114) + eventName + StringCipher.decodeString(new byte[]{} , 59), ex);
                        }
                    }
                    callbackList.finishBroadcast();
                    // kill unregisters every callback in this list and stops it from accepting new
                    // ones.
                    if (StringDecoder.decodeString(new byte[]{} , 18).equals(eventName)) {
                        callbackList.kill();
                    }
                }
            }
        } catch (Throwable ex) {
            // Catches failures outside the per-listener loop, such as in the map lookup, so a send
            // never throws to the remote caller.
            Logger2.logError(StringCipher.decodeString(new byte[]{}, 38), StringCipher.decodeString(new byte[]{} , 23) + eventName + StringCipher.decodeString(new byte[]{} , 20), ex);
        }
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static EventBroadcaster getInstance() {
        if (instance == null) {
            synchronized (EventBroadcaster.class) {
                if (instance == null) {
                    instance = new EventBroadcaster();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void registerListener(String eventKey, AdEventListener listener) throws RemoteException {
        RemoteCallbackList<AdEventListener> list = new RemoteCallbackList<>();
        list.register(listener);
        callbacksByEvent.put(eventKey, list);
    }

    @Override
    public void sendEvent(String eventKey, String eventName) throws RemoteException {
        dispatchEvent(eventKey, eventName);
    }
}
