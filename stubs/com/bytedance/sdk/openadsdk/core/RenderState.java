// Stand-in for the ad SDK's RenderState: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class RenderState {
    public boolean isReady() { return false; }
}
