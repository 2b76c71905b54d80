// Stand-in for the ad SDK's DialogState: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ui.dialog.view;

public class DialogState {
    public static Object clicked;
}
