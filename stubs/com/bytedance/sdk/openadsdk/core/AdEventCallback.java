// Stand-in for the ad SDK's cross-process AdEventCallback binder interface: only the calls its callers make.
package com.bytedance.sdk.openadsdk.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface AdEventCallback extends IInterface {
    default void onAdClick() {}
    default void onAdClose() {}
    default void onAdShow() {}
    default void onDestroy() {}
    default void onResult(boolean p0, int p1, Bundle p2) {}
    default void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) {}
    default void onSkippedVideo() {}
    default void onVideoComplete() {}
    default void onVideoError() {}
    default void onResume() throws android.os.RemoteException {}
    default void onStop() throws android.os.RemoteException {}
    default void onPause() throws android.os.RemoteException {}
    default void onStart() throws android.os.RemoteException {}
    default void onError() throws android.os.RemoteException {}
    default void onPlay() throws android.os.RemoteException {}
    default void release() throws android.os.RemoteException {}
    default void onEventWithParams(boolean p0, int p1, String p2, int p3, String p4) throws android.os.RemoteException {}
    default void onEventWithBundle(boolean p0, int p1, Bundle p2) {}
    public static class Stub extends Binder implements com.bytedance.sdk.openadsdk.core.AdEventCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }

    }
}
