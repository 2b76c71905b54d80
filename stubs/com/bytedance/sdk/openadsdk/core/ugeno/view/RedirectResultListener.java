// Stand-in for the ad SDK's RedirectResultListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class RedirectResultListener {
    public Object holder;
}
