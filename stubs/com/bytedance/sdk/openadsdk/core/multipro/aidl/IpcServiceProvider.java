// Stand-in for the ad SDK's IpcServiceProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

import android.content.Context;

public class IpcServiceProvider {
    public static com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider getInstance(Context p0) { return new IpcServiceProvider(); }
    /** No remote ad process runs here: no binder for any service. */
    public android.os.IBinder getBinder(int p0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.multipro.aidl.IpcServiceProvider getProvider(Context p0) { return null; }
    public Object getService(int p0) { return null; }
}
