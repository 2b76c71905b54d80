// Stand-in for the ad SDK's DialogHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup.PopupResult;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.view.RenderListener;

public class DialogHelper {
    public static boolean show(Context p0, AdModel p1) { return false; }
    public static boolean show(Object p0, Object p1, boolean p2, Object p3) { return false; }
    public static PopupResult showDialog(Context p0, Object p1, String p2, String p3, Object p4, AdModel p5) { return null; }
    public static PopupResult showDialog(Context p0, String p1, String p2, String p3, String p4, String p5, Object p6) { return null; }
    public static void showDialog(Context p0, Object p1) {}
    public static void showAdDialog(Context p0, AdModel p1) {}
    public static Object showTemplateDialog(Context p0, Object p1, String p2, String p3, Object p4, RenderListener p5, AdModel p6) { return null; }
    public static interface DialogCallback extends DialogListener {
    }
    public static interface DialogListener {
        void onDialogBtnYes();
        void onDialogBtnNo();
        void onDialogCancel();
    }
}
