// Stand-in for the ad SDK's AdInteractor (its cross-process ad service; the calls its callers guard against a remote failure declare it): only the members its callers use; other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.BroadcastCallback;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.PermissionListenerWrapper;

public class AdInteractor {
    public Object addEvent(String p0, AdEventItem p1) throws android.os.RemoteException { return null; }
    public Object notifyPermissionResult(String p0, Object p1) { return null; }
    public Object registerCallback(String p0, BroadcastCallback p1) throws android.os.RemoteException { return null; }
    public Object registerPermissionListener(String p0, PermissionListenerWrapper p1) { return null; }
    public Object report(String p0, String p1, long p2, long p3, String p4, String p5) { return null; }
    public Object reportEvent(String p0, String p1, long p2, long p3, String p4, String p5) { return null; }
    public static class RemoteAdServiceProvider {
        public static com.bytedance.sdk.openadsdk.core.AdInteractor asInterface(Object p0) { return null; }
    }
    public android.os.Bundle callRemote(String key, String method, android.os.Bundle params) { return null; }
}
