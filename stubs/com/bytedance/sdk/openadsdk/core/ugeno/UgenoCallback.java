// Stand-in for the ad SDK's UgenoCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class UgenoCallback {
    public void onFailure(int p0, String p1) {}
    public void onSuccess() {}
}
