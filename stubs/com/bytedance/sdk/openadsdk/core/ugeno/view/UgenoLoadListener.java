// Stand-in for the ad SDK's UgenoLoadListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class UgenoLoadListener {
    public Object onFailure(int p0, String p1) { return null; }
}
