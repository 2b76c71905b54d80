// Stand-in for the ad SDK's RenderCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.callback;

public class RenderCallback {
    public Object onFailure(int p0) { return null; }
    public Object onSuccess(Object p0) { return null; }
}
