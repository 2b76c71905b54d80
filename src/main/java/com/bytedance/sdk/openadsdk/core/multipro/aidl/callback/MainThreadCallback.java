/*
 * Binder stub that receives playback events from another process and reposts each one onto the
 * main thread, where it is forwarded to a PlaybackEventSender. Incoming binder calls run on binder
 * threads, so every event method posts a Runnable to a main-looper Handler instead of calling the
 * sender directly. Each Runnable reads the listener when it runs, not when it is posted, so events
 * still queued when release runs are dropped. After release, getHandler builds a new Handler on
 * the next event, but the listener stays null, so later events are no-ops. onEventWithBundle also
 * requires SdkConfig.sdkVersion to be at least 4400.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.bridge.event.PlaybackEventSender;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.guard.core.strings.StringDecoder;

import shield.runtime.text.codec.impl.StringCipher;

public class MainThreadCallback extends AdEventCallback.Stub {
    /**
     * Bound to the main looper, so posted work runs on the UI thread no matter which thread posted
     * it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlaybackEventSender listener;

    public MainThreadCallback(PlaybackEventSender listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the Handler after clearListener has set it to null, so posting never fails on a
     * null Handler.
     */
    private Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Clearing the listener makes every pending and future Runnable skip its call.
     */
    private void clearListener() {
        listener = null;
        mainHandler = null;
    }

    /**
     * Static accessor used by the Runnables to read the current field value at run time.
     */
    public static PlaybackEventSender getListener(MainThreadCallback self) {
        return self.listener;
    }

    @Override
    public void onResume() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A release between posting and running leaves this null, and the event is
                // dropped.
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendResumeEvent();
                }
            }
        });
    }

    @Override
    public void onStop() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendStopEvent();
                }
            }
        });
    }

    @Override
    public void onPause() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendPauseEvent();
                }
            }
        });
    }

    @Override
    public void onStart() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendStartEvent();
                }
            }
        });
    }

    @Override
    public void onError() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendErrorEvent();
                }
            }
        });
    }

    @Override
    public void onPlay() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendPlayEvent();
                }
            }
        });
    }

    @Override
    public void release() throws RemoteException {
        clearListener();
    }

    @Override
    public void onEventWithParams(final boolean isVideoAd, final int loadType, final String errorCode, final int what, final String extra) throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                if (listener != null) {
                    listener.sendEventWithParams(isVideoAd, loadType, errorCode, what, extra);
                }
            }
        });
    }

    @Override
    public void onEventWithBundle(final boolean isVideoAd, final int loadType, final Bundle extra) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                PlaybackEventSender listener = getListener(MainThreadCallback.this);
                // When the version is below 4400 the bundle event is dropped without any call to
                // the sender.
                if (listener != null && SdkConfig.sdkVersion >= 4400) {
                    try {
                        // The AbstractMethodError is caught and logged so it does not escape on
                        // the main thread, where an uncaught error would end the process.
                        listener.sendEventWithBundle(isVideoAd, loadType, extra);
                    } catch (AbstractMethodError ex) {
                        // The listener implementation may not provide this method.
                        Logger2.logMessage(StringCipher.decodeString(new byte[]{}, 83), StringDecoder.decodeString(new byte[]{}, 249));
                    }
                }
            }
        });
    }
}
