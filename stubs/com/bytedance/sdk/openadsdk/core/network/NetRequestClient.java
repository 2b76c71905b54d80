// Stand-in for the ad SDK's NetRequestClient: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.network;

import android.content.Context;

public class NetRequestClient {
    public NetRequestClient(Context p0, RequestConfig p1) {}
    public Object send(String p0, Object p1) { return null; }
}
