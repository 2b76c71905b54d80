// Stand-in for the ad SDK's UgenoCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class UgenoCallback {
    public Object onFailure(int p0, String p1) { return null; }
    public Object onSuccess() { return null; }
}
