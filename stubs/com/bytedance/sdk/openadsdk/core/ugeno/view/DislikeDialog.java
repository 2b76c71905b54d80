// Stand-in for the ad SDK's DislikeDialog: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class DislikeDialog {
    public Object closeDialog() { return null; }
    public boolean show() { return false; }
}
