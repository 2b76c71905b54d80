/*
 * Routes runtime permission requests through a delegate activity and delivers each result to the
 * callback registered under its request id. In a single process, callbacks wait in a static map
 * and are removed when notifyGranted or notifyDenied fires, so each registration is called at most
 * once. In multi-process mode, registration and results are both handed to a remote service,
 * reached over an IPC binder, on executor threads. requestPermission registers the callback before
 * it starts the delegate activity.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdInteractor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessUtils;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.PermissionListenerWrapper;
import com.stringguard.runtime.decode.StringDecoder;

import java.util.Map;

import guard.runtime.collect.support.MapFactory;
import guard.runtime.text.codec.impl.TextDecoder;

public class PermissionRequester {
    /**
     * Used only in single-process mode. Registering an id that is already present replaces the
     * earlier callback.
     */
    private static final Map<String, PermissionCallback> pendingCallbacks = MapFactory.newMap();
    /**
     * Remote interface created on the first getOrCreateStorage call and reused afterwards.
     */
    private static AdInteractor storage;

    /**
     * Returns null for an empty id, so notify calls with such ids do nothing.
     */
    private static PermissionCallback removePendingCallback(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        return pendingCallbacks.remove(requestId);
    }

    public static AdInteractor getStorage() {
        return getOrCreateStorage();
    }

    /**
     * Returns without doing anything for an empty id or a null or empty permission array. A null
     * callback is not registered, but the request still goes to the delegate activity.
     */
    public static void requestPermission(final String requestId, final String[] permissions, PermissionCallback callback) {
        if (TextUtils.isEmpty(requestId) || permissions == null || permissions.length <= 0) {
            return;
        }
        registerCallback(requestId, callback);
        TTDelegateActivity.requestPermission(requestId, permissions);
    }

    /**
     * Binds through IpcServiceProvider binder 4 once and caches the interface. A null context or
     * binder is not checked here.
     */
    private static AdInteractor getOrCreateStorage() {
        if (storage == null) {
            storage = AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getInstance(SdkContext.getContext()).getBinder(4));
        }
        return storage;
    }

    /**
     * In multi-process mode the grant is sent to the remote service with a null permission, on an
     * executor task at priority 5, and every error is swallowed. Otherwise the local callback is
     * removed and called; unknown ids are ignored.
     */
    public static void notifyGranted(final String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            TaskExecutor.getExecutor().execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 117), 5) {
                @Override
                public void run() {
                    try {
                        getStorage().notifyPermissionResult(requestId, null);
                    } catch (Throwable th) {
                    }
                }
            });
            return;
        }
        PermissionCallback pendingCallback = removePendingCallback(requestId);
        if (pendingCallback == null) {
            return;
        }
        pendingCallback.onGranted();
    }

    /**
     * Follows the same path as notifyGranted, but passes the denied permission both remotely and
     * to onDenied locally.
     */
    public static void notifyDenied(final String requestId, final String permission) {
        if (TextUtils.isEmpty(requestId)) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            TaskExecutor.getExecutor().execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 217), 5) {
                @Override
                public void run() {
                    try {
                        getStorage().notifyPermissionResult(requestId, permission);
                    } catch (Throwable th) {
                    }
                }
            });
            return;
        }
        PermissionCallback pendingCallback = removePendingCallback(requestId);
        if (pendingCallback == null) {
            return;
        }
        pendingCallback.onDenied(permission);
    }

    /**
     * Ignores empty ids and null callbacks. In multi-process mode the callback is wrapped in
     * PermissionListenerWrapper and registered remotely at priority 5, with failures logged.
     */
    private static void registerCallback(final String requestId, final PermissionCallback callback) {
        if (TextUtils.isEmpty(requestId) || callback == null) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            // In multi-process mode the callback is registered with the remote service.
            TaskExecutor.executeWithPriority(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 47)) {
                @Override
                public void run() {
                    try {
                        Logger2.log(StringDecoder.decodeString(new byte[]{}, 155), StringDecoder.decodeString(new byte[]{}, 246));
                        getStorage().registerPermissionListener(requestId, new PermissionListenerWrapper(callback));
                    } catch (Throwable th) {
                        Logger2.logThrowable(th);
                        Logger2.log(TextDecoder.decode(new byte[]{}, 16), th.toString());
                    }
                }
            }, 5);
        } else {
            pendingCallbacks.put(requestId, callback);
        }
    }

    /**
     * Exactly one of these methods is called for each locally registered request.
     */
    public interface PermissionCallback {
        void onDenied(String permission);

        void onGranted();
    }
}
