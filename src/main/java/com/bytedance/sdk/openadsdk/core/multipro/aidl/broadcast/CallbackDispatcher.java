/*
 * Keeps one process-wide dispatcher that maps each traceId to a RemoteCallbackList of AdEventItem
 * callbacks and forwards events to them. register adds a callback under its traceId. unregister
 * drops the whole list for that traceId. dispatch sends an event type with its arguments to every
 * callback in the traceId's list. One type value tears the list down instead of notifying it, and
 * tearing down casts each callback to BroadcastCallback, calls release, then kills the list.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdEventItem;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.BroadcastCallback;

import java.util.Map;

/**
 * CallbackDispatcher 广播实际执行类
 */

public class CallbackDispatcher extends AidlStubBase {

    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile CallbackDispatcher instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static CallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it is shared by every instance; only register adds entries, and only unregister
     * or the teardown type in dispatchToCallbacks removes them.
     */
    private static Map<String, RemoteCallbackList<AdEventItem>> listeners = shared.util.collection.maps.MapFactory.newMap();

    /**
     * 注册callback
     */
    @Override
    public void register(String traceId, AdEventItem cb) throws RemoteException {
        // An existing list is reused, so several callbacks registered under one traceId share a
        // single list; a new list is made only when none exists.
        RemoteCallbackList<AdEventItem> list = listeners.get(traceId);
        if (list == null) {
            list = new RemoteCallbackList<AdEventItem>();
        }
        list.register(cb);
        // The put also runs for a list that already existed, which just stores the same object
        // again.
        listeners.put(traceId, list);
        com.bytedance.sdk.component.utils.Logger2.debug(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 15), StringDecoder.decodeString(new byte[]{}, 133) + traceId);
        com.bytedance.sdk.component.utils.Logger2.debug(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 69) + listeners.size());
    }

    @Override
    public void unregister(String traceId, AdEventItem cb) throws RemoteException {
        if (listeners == null) {
            com.bytedance.sdk.component.utils.Logger2.debug(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 222), StringDecoder.decodeString(new byte[]{}, 164) + traceId);
            return;
        }
        // The cb argument plays no part in choosing what to remove: every callback under traceId
        // is released, and the method returns early if nothing was registered.
        RemoteCallbackList<AdEventItem> cbList = listeners.remove(traceId);
        if (cbList == null) {
            com.bytedance.sdk.component.utils.Logger2.debug(StringDecoder.decodeString(new byte[]{}, 213), shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 71) + traceId);
            return;
        }
        killCallbackList(cbList);
        com.bytedance.sdk.component.utils.Logger2.debug(StringDecoder.decodeString(new byte[]{}, 247), StringDecoder.decodeString(new byte[]{}, 109) + traceId);
        com.bytedance.sdk.component.utils.Logger2.debug(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 61), StringDecoder.decodeString(new byte[]{}, 84) + listeners.size());
    }

    @Override
    public void dispatch(String traceId, String type, long rit, long sdkId, String realTraceId, String traceIdPrefix) throws RemoteException {
        // The work goes to a synchronized method, so concurrent dispatches run one at a time.
        dispatchToCallbacks(traceId, type, rit, sdkId, realTraceId, traceIdPrefix);
    }

    /**
     * 清空callback列表
     */
    private void killCallbackList(RemoteCallbackList<AdEventItem> list) {
        // The list can be null when the teardown type arrives for a traceId that has no list.
        if (list == null) {
            return;
        }
        try {
            // beginBroadcast must be paired with finishBroadcast, so each callback's failure is
            // caught on its own and cannot skip the remaining releases.
            int total = list.beginBroadcast();
            for (int i = 0; i < total; i++) {
                try {
                    AdEventItem cb = list.getBroadcastItem(i);
                    // The cast assumes every registered item is a BroadcastCallback; a
                    // ClassCastException is caught by the inner catch and logged.
                    if (cb != null) {
                        ((BroadcastCallback) cb).release();
                    }
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.error(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 80), StringDecoder.decodeString(new byte[]{}, 58), e);
                }
            }
            // kill runs after finishBroadcast and unregisters every callback, so this list cannot
            // be used again.
            list.finishBroadcast();
            list.kill();
        } catch (Throwable e) {
            com.bytedance.sdk.component.utils.Logger2.error(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 19), StringDecoder.decodeString(new byte[]{}, 37), e);
        }
    }

    /**
     * 将广播分发到对应列表中的各个callback
     */
    private synchronized void dispatchToCallbacks(String traceId, String type, long rit, long sdkId, String realTraceId, String traceIdPrefix) {
        try {
            if (listeners == null) {
                return;
            }

            // 该类型表示移除并清空对应的callback列表
            if (shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 44).equals(type)) {
                // For this type the list is removed and killed without notifying anyone, so later
                // dispatches for the traceId find no list and return.
                RemoteCallbackList<AdEventItem> remoteCallbackList = listeners.remove(traceId);
                killCallbackList(remoteCallbackList);
                com.bytedance.sdk.component.utils.Logger2.debug(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 212), StringDecoder.decodeString(new byte[]{}, 187) + traceId);
                com.bytedance.sdk.component.utils.Logger2.debug(StringDecoder.decodeString(new byte[]{}, 232), shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 139) + listeners.size());
                return;
            }

            // A missing list means nothing is registered or it was already torn down, and the
            // event is dropped silently.
            RemoteCallbackList<AdEventItem> list = listeners.get(traceId);
            if (list == null) {
                return;
            }
            int total = list.beginBroadcast();
            for (int i = 0; i < total; i++) {
                try {
                    AdEventItem callback = list.getBroadcastItem(i);
                    if (callback == null) {
                        continue;
                    }
                    // The type picks one method per callback, and each takes different arguments:
                    // onIdle takes none, onFinished omits sdkId, and onInstalled receives only
                    // realTraceId and traceIdPrefix. A type that matches no branch calls nothing.
                    if (StringDecoder.decodeString(new byte[]{}, 185).equals(type)) {
                        callback.onIdle();
                    } else if (StringDecoder.decodeString(new byte[]{}, 8).equals(type)) {
                        callback.onActive(rit, sdkId, realTraceId, traceIdPrefix);
                    } else if (StringDecoder.decodeString(new byte[]{}, 129).equals(type)) {
                        callback.onPaused(rit, sdkId, realTraceId, traceIdPrefix);
                    } else if (StringDecoder.decodeString(new byte[]{}, 42).equals(type)) {
                        callback.onFailed(rit, sdkId, realTraceId, traceIdPrefix);
                    } else if (StringDecoder.decodeString(new byte[]{-17, -127, -57, -91, -38, -118, -12, 48, 113, 121, 13, -3, -37, -8, -23, 22, -13, 15}, 12).equals(type)) {
                        callback.onFinished(rit, realTraceId, traceIdPrefix);
                    } else if (StringDecoder.decodeString(new byte[]{}, 225).equals(type)) {
                        callback.onInstalled(realTraceId, traceIdPrefix);
                    }
                } catch (Throwable e) {
                    // The error is logged with the type, and the loop moves on to the next
                    // callback.
                    com.bytedance.sdk.component.utils.Logger2.error(StringDecoder.decodeString(new byte[]{-51, -72, -42, -81, -50, -96, -64, 4, 71, 78, 15, -27}, 244), new StringBuilder(shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{98, 120, 57, 116, 74, 69, 77, 75, 100, 114, 72, 43, 56, 54, 86, 119, 85, 87, 104, 43, 106, 71, 75, 102, 84, 50, 102, 79, 116, 105, 87, 66, 120, 68, 73, 112, 78, 99, 48, 68, 52, 89, 80, 50, 113, 112, 120, 73, 107, 65, 121, 120, 67, 85, 121, 106, 111, 116, 111, 111, 56, 103, 61, 61, 10}, 199)).append(type).append(StringDecoder.decodeString(new byte[]{}, 81)).toString(), e);
                }
            }
            // This is reached only when the loop does not throw past its inner catch.
            list.finishBroadcast();
        } catch (Throwable e) {
            // Catches failures outside the per-callback catch, such as an exception from
            // beginBroadcast, and logs them with the type.
            com.bytedance.sdk.component.utils.Logger2.error(StringDecoder.decodeString(new byte[]{}, 95), StringDecoder.decodeString(new byte[]{}, 200) + type + shared.util.text.codec.internal.TextDecoder.decodeString(new byte[]{}, 137), e);
        }
    }
}
