// Stand-in for the ad SDK's RewardDialog (a Dialog of the reward page): only the members its callers use; setters store, show/dismiss work as a Dialog's.
package com.bytedance.sdk.openadsdk.core.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

public class RewardDialog extends android.app.Dialog {
    private Object background;
    private Object confirmClickListener;
    private ViewGroup contentView;
    private Object dialogListener;
    private Object icon;
    private String message;
    private Object onDismissListener;
    private boolean showing;
    private String title;
    private int titleColor;
    public RewardDialog(Activity p0) { super(p0); }
    public Object applyStyle(Object p0) { return null; }
    @Override
    public void dismiss() { showing = false; super.dismiss(); }
    public boolean isShowing() { return showing; }
    public Object markReady() { return null; }
    public Object markShown() { return null; }
    public void setBackground(Object p0) { this.background = p0; }
    public void setConfirmClickListener(Object p0) { this.confirmClickListener = p0; }
    /**
     * Unlike Dialog.setContentView(View), which installs the view in the dialog's window, this
     * overload only stores the ViewGroup, so a ViewGroup passed here is never shown.
     */
    public void setContentView(ViewGroup p0) { this.contentView = p0; }
    public void setDialogListener(Object p0) { this.dialogListener = p0; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setIcon(Object p0) { this.icon = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setMessage(String p0) { this.message = p0; return this; }
    public void setOnDismissListener(Object p0) { this.onDismissListener = p0; }
    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the title is
     * only stored and never put on the window as Dialog's own setTitle would do.
     */
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setTitle(String p0) { this.title = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setTitleColor(int p0) { this.titleColor = p0; return this; }
    @Override
    public void show() { showing = true; super.show(); }
    public static interface RewardDialogListener {
        void onConfirm();
        void onCancel();
    }
    private String confirmText;
    private String cancelText;
    private String titleText;
    private String buttonText;
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setConfirmText(String p0) { this.confirmText = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setCancelText(String p0) { this.cancelText = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setTitleText(String p0) { this.titleText = p0; return this; }
    public com.bytedance.sdk.openadsdk.core.widget.RewardDialog setButtonText(String p0) { this.buttonText = p0; return this; }
}
