/*
 * Delivers ad lifecycle events from another process to AdEventCallback instances registered per
 * function key. registerCallback stores a new single-callback RemoteCallbackList for each key.
 * dispatchEvent2 forwards to the synchronized dispatchEvent, which selects the list, broadcasts to
 * it and maps the event name onto one callback method. Reward and result events are unpacked from
 * the bundle by two helpers. For one event name the entries under both the raw key and its
 * AdExtraInfo-encoded form are removed, and their callbacks are still notified. Failures inside
 * single callbacks are logged and do not stop the loop.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.strings.crypt.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;

import java.util.Map;

import app.runtime.collections.util.StringBuilderUtil;

/**
 * 多进程通信
 * 分发事件通知
 */
public class CallbackDispatcher2 extends AidlStubBase {

    /**
     * Static map shared by all instances; a key may also appear in its encoded form, and that form
     * is cleared together with the raw key.
     */
    private  static Map<String, RemoteCallbackList<AdEventCallback>> callbackMap = StringBuilderUtil.newMap();
    private static volatile CallbackDispatcher2 instance;

    /**
     * Double-checked locking; the volatile field guarantees that other threads see the finished
     * object.
     */
    public static CallbackDispatcher2 getInstance() {
        if (instance == null) {
            synchronized (CallbackDispatcher2.class) {
                if (instance == null) {
                    instance = new CallbackDispatcher2();
                }
            }
        }

        return instance;
    }

    /**
     * Shares the instance monitor with dispatchEvent, so registration cannot run in the middle of
     * a broadcast; putting a new list drops the key's earlier callback.
     */
    @Override
    public synchronized void registerCallback(String funKey, AdEventCallback eventCallback) throws RemoteException {
        RemoteCallbackList<AdEventCallback> callbackList = new RemoteCallbackList<AdEventCallback>();
        callbackList.register(eventCallback);
        callbackMap.put(funKey, callbackList);
    }

    @Override
    public void dispatchEvent2(String funKey, String event, Bundle bundle) throws RemoteException {
        dispatchEvent(funKey, event, bundle);
    }

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast at a time.
     */
    private synchronized void dispatchEvent(String funKey, String event, Bundle bundle) {
        try {
            if (callbackMap == null) {
                return;
            }

            RemoteCallbackList<AdEventCallback> remoteCallbackList = null;
            // Set only in the removal branch; for every other event it stays null and the second
            // broadcast is skipped.
            RemoteCallbackList<AdEventCallback> cacheCallbackList = null;

            // For one decoded event name both map entries are removed, so later events for this
            // key find nothing; every other event uses a plain lookup that leaves the registration
            // in place.
            if (StringDecoder.decodeString(new byte[]{}, 10).equals(event)) {
                // 同时移除以编码后的 key 注册的回调
                remoteCallbackList = callbackMap.remove(funKey);
                cacheCallbackList = callbackMap.remove(AdExtraInfo.encodeText(funKey));
            } else {
                remoteCallbackList = callbackMap.get(funKey);
            }

            if (remoteCallbackList != null) {
                // Each beginBroadcast is matched by finishBroadcast after the loop.
                int count = remoteCallbackList.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    // The try around each callback logs a RemoteException or any other throwable,
                    // and the remaining callbacks still receive the event.
                    try {
                        AdEventCallback callback = remoteCallbackList.getBroadcastItem(i);
                        if (callback != null) {
                            // The event is compared against decoded names in turn; an event that
                            // matches none of them is silently ignored.
                            if (StringDecoder.decodeString(new byte[]{}, 182).equals(event)) {
                                callback.onAdShow();
                            } else if (StringDecoder.decodeString(new byte[]{}, 103).equals(event)) {
                                callback.onAdClick();
                            } else if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 162).equals(event)) {
                                callback.onAdClose();
                            } else if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 87).equals(event)) {
                                callback.onVideoComplete();
                            } else if (StringDecoder.decodeString(new byte[]{}, 76).equals(event)) {
                                callback.onVideoError();
                            } else if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 192).equals(event)) {
                                notifyRewardVerify(callback, bundle);
                            } else if (StringDecoder.decodeString(new byte[]{}, 254).equals(event)) {
                                notifyResult(callback, bundle);
                            } else if (StringDecoder.decodeString(new byte[]{}, 212).equals(event)) {
                                callback.onSkippedVideo();
                            } else if (StringDecoder.decodeString(new byte[]{}, 188).equals(event)) {
                                callback.onDestroy();
                            }
                        }
                    } catch (Throwable e) {
                        Logger2.logError(StringDecoder.decodeString(new byte[]{}, 40),
                                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 100)).append(event).append(app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 192)).toString(), e);
                    }
                }
                remoteCallbackList.finishBroadcast();
                // For one decoded event name the list is killed after finishBroadcast,
                // unregistering its callbacks.
                if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{100, 66, 70, 119, 66, 71, 56, 57, 83, 114, 80, 50, 54, 81, 61, 61, 10}, 251).equals(event)) {
                    remoteCallbackList.kill();
                }
            }

            if (cacheCallbackList != null) {
                // The list found under the encoded key only receives onDestroy, and only for one
                // decoded event name; its errors are swallowed without logging.
                int count = cacheCallbackList.beginBroadcast();
                for (int i = 0; i < count; i++) {
                    try {
                        AdEventCallback callback = cacheCallbackList.getBroadcastItem(i);
                        if (callback != null) {
                            if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 152).equals(event)) {
                                callback.onDestroy();
                            }
                        }
                    } catch (Throwable e) {

                    }
                }
                cacheCallbackList.finishBroadcast();
                // Killed after its broadcast closes, the same way as the raw-key list.
                if (app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{84, 67, 108, 73, 80, 70, 99, 70, 99, 111, 118, 79, 48, 81, 61, 61, 10}, 223).equals(event)) {
                    cacheCallbackList.kill();
                }
            }
        } catch (Throwable e) {
            // Any failure outside the per-callback handlers is logged here and never reaches the
            // binder caller.
            Logger2.logError(app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 23),
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 172)).append(event).append(app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 188)).toString(), e);
        }
    }

    /**
     * Reads five values under decoded keys; missing booleans and ints fall back to false and 0,
     * and missing strings become empty strings, so the callback never receives null. Example: a
     * bundle holding only an amount of 10 gives onRewardVerify(false, 10, "", 0, "").
     */
    private void notifyRewardVerify(AdEventCallback eventCallback, Bundle eventBundle) throws RemoteException {
        boolean rewardVerify = eventBundle.getBoolean(StringDecoder.decodeString(new byte[]{}, 66));
        int rewardAmount = eventBundle.getInt(app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 40));
        String rewardName = eventBundle.getString(app.runtime.text.codec.base.StringDecoder.decodeString(new byte[]{}, 182));
        int code = eventBundle.getInt(StringDecoder.decodeString(new byte[]{}, 22));
        String message = eventBundle.getString(StringDecoder.decodeString(new byte[]{}, 237));
        String rewardName2 = rewardName != null ? rewardName : "";
        String message2 = message != null ? message : "";
        eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName2, code, message2);
    }

    /**
     * Missing values default to false and 0; the code and the whole event bundle go to
     * AdUtils2.buildBundle, and its result becomes the third argument.
     */
    private void notifyResult(AdEventCallback eventCallback, Bundle eventBundle) throws RemoteException {
        boolean status = eventBundle.getBoolean(StringDecoder.decodeString(new byte[]{}, 85));
        int code = eventBundle.getInt(StringDecoder.decodeString(new byte[]{}, 254));
        eventCallback.onResult(status, code, AdUtils2.buildBundle(code, eventBundle));
    }
}
