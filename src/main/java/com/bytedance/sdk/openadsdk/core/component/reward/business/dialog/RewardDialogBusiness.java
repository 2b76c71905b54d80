/*
 * Shows a reward confirmation dialog only when the base class's prepare does not succeed. The
 * dialog is kept in a field, so the later ready, show, dismiss and query calls act on it. Each of
 * those calls does nothing, or reports not showing, until prepare has created the dialog.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.dialog;

import android.app.Activity;

import shield.runtime.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;
import com.bytedance.sdk.openadsdk.res.DialogResources;

public class RewardDialogBusiness extends RewardBusinessBase {

    /**
     * Stays null until prepare falls back to building the dialog.
     */
    private RewardDialog dialog = null;

    public RewardDialogBusiness(Activity activity, AdContext adData) {
        super(activity, adData);
    }

    @Override
    public void onReady() {
        if (dialog != null) {
            dialog.markReady();
        }
    }

    @Override
    public void onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onShow() {
        if (dialog != null) {
            dialog.markShown();
        }
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    public RewardPopup.PopupResult prepare(final LoadListener loadListener) {
        // A successful result from the base class is returned as is, and no dialog is created.
        RewardPopup.PopupResult result = super.prepare(loadListener);
        if (result.isSuccess()) {
            return result;
        }

        dialog = new RewardDialog(activity);
        // The message comes from getContent, and the title is built from the ad context with the
        // inherited callback name and click tag.
        dialog.setIcon(DrawableUtils.getDrawable(activity, StringDecoder.decodeString(new byte[]{}, 20))).setMessage(getContent())
                .setTitleText(AdExtraInfo.buildTitle(adContext, callbackName, clickTag))
                .setButtonText(StringDecoder.decodeString(new byte[]{}, 143));
        dialog.applyStyle(DialogResources.getDialogStyle(activity));
        dialog.setDialogListener(new RewardDialog.RewardDialogListener() {
                      @Override
                      public void onConfirm() {
                          if (loadListener != null) {
                              // Confirm only forwards to the listener; it leaves the dialog open,
                              // unlike cancel.
                              loadListener.onConfirm();
                          }
                      }

                      @Override
                      public void onCancel() {
                          // Cancel closes the dialog before the listener is told.
                          dialog.dismiss();
                          if (loadListener != null) {
                              loadListener.onCancel();
                          }
                      }
                  }

        );
        dialog.show();
        // Always returns success with code 0 and the dialog attached once the dialog has been
        // shown.
        return new RewardPopup.PopupResult(true, 0, "", dialog);
    }

    @Override
    public String getContent() {
        // The message is a fixed decoded string and does not depend on the ad.
        return com.shield.strings.codec.StringDecoder.decodeString(new byte[]{}, 133);
    }

}
