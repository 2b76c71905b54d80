// Stand-in for the ad SDK's ChainCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.p.webcache;

public class ChainCallback {
    public void onResult(boolean p0, Object p1) {}
}
