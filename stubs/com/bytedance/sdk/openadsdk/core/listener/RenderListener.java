// Stand-in for the ad SDK's RenderListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface RenderListener {
    void onRenderResult(boolean p0, int p1, String p2);
}
