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
    private static final Map<String, PermissionCallback> pendingCallbacks = MapFactory.newMap();
    private static AdInteractor storage;

    private static PermissionCallback removePendingCallback(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return pendingCallbacks.remove(str);
    }

    public static AdInteractor getStorage() {
        return getOrCreateStorage();
    }

    public static void requestPermission(final String str, final String[] strArr, PermissionCallback callback) {
        if (TextUtils.isEmpty(str) || strArr == null || strArr.length <= 0) {
            return;
        }
        registerCallback(str, callback);
        TTDelegateActivity.requestPermission(str, strArr);
    }

    private static AdInteractor getOrCreateStorage() {
        if (storage == null) {
            storage = AdInteractor.RemoteAdServiceProvider.asInterface(IpcServiceProvider.getInstance(SdkContext.getContext()).getBinder(4));
        }
        return storage;
    }

    public static void notifyGranted(final String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            TaskExecutor.getExecutor().execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 117), 5) {
                @Override
                public void run() {
                    try {
                        getStorage().notifyPermissionResult(str, null);
                    } catch (Throwable th) {
                    }
                }
            });
            return;
        }
        PermissionCallback pendingCallback = removePendingCallback(str);
        if (pendingCallback == null) {
            return;
        }
        pendingCallback.onGranted();
    }

    public static void notifyDenied(final String str, final String str2) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            TaskExecutor.getExecutor().execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 217), 5) {
                @Override
                public void run() {
                    try {
                        getStorage().notifyPermissionResult(str, str2);
                    } catch (Throwable th) {
                    }
                }
            });
            return;
        }
        PermissionCallback pendingCallback = removePendingCallback(str);
        if (pendingCallback == null) {
            return;
        }
        pendingCallback.onDenied(str2);
    }

    private static void registerCallback(final String str, final PermissionCallback callback) {
        if (TextUtils.isEmpty(str) || callback == null) {
            return;
        }
        if (MultiProcessUtils.isMultiProcess()) {
            // In multi-process mode the callback is registered with the remote service.
            TaskExecutor.executeWithPriority(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 47)) {
                @Override
                public void run() {
                    try {
                        Logger2.log(StringDecoder.decodeString(new byte[]{}, 155), StringDecoder.decodeString(new byte[]{}, 246));
                        getStorage().registerPermissionListener(str, new PermissionListenerWrapper(callback));
                    } catch (Throwable th) {
                        Logger2.logThrowable(th);
                        Logger2.log(TextDecoder.decode(new byte[]{}, 16), th.toString());
                    }
                }
            }, 5);
        } else {
            pendingCallbacks.put(str, callback);
        }
    }

    public interface PermissionCallback {
        void onDenied(String str);

        void onGranted();
    }
}
