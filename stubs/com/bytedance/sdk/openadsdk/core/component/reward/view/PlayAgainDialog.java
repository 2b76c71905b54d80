// Stand-in for the ad SDK's PlayAgainDialog: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

import android.app.Dialog;
import com.bytedance.sdk.openadsdk.core.event.AdSlotInfo;

public class PlayAgainDialog {
    private AdSlotInfo clickHandler;
    public PlayAgainDialog(Object p0, Object p1, Object p2) {}
    public Object dismiss() { return null; }
    public void onCancel(Dialog p0) {}
    public void onConfirm(Dialog p0) {}
    public void setClickHandler(AdSlotInfo p0) { this.clickHandler = p0; }
    public boolean show() { return false; }
    public static interface Callback {
    }
}
