// Stand-in for the ad SDK's RenderCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.callback;

public class RenderCallback {
    public void onFailure(int p0) {}
    public void onSuccess(Object p0) {}
}
