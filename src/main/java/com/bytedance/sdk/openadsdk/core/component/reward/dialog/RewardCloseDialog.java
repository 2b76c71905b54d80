/*
 * Builds and shows a confirm/cancel reward dialog with the close-style background, and passes each
 * button outcome to the caller's listener after dismissing the dialog. showDialog creates a new
 * RewardDialog on every call and stores it in the dialog field. dismissDialog and isDialogShowing
 * read that field, so they act only on the most recently shown dialog and do nothing before the
 * first showDialog call.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.view.View;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;
import com.bytedance.sdk.openadsdk.res.DialogResources;

import app.strings.app.builder.StringBuilderUtil;
import app.strings.codec.bytes.decoder.ByteStringDecoder;

public class RewardCloseDialog extends RewardDialogBase {
    
    /**
     * Last dialog created by showDialog; null until the first call, which is why both readers
     * check for null.
     */
    private RewardDialog dialog = null;

    public RewardCloseDialog(Activity activity, AdModel adModel) {
        super(activity, adModel);
    }
    
    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public RewardPopup.PopupResult showDialog(LoadListener listener) {
        // The listeners capture this local rather than the field, so each one dismisses the dialog
        // it was attached to even if a later call replaces the field.
        RewardDialog shownDialog = new RewardDialog(activity);
        dialog = shownDialog;
        shownDialog.setIcon(DrawableUtils.getDrawable(activity, ByteStringDecoder.decode(new byte[]{}, 57)))
            .setTitle(getTitle())
            .setConfirmText(StringDecoder.decodeString(new byte[]{}, 163))
            .setCancelText(StringDecoder.decodeString(new byte[]{}, 97));
        shownDialog.setBackground(DialogResources.getCloseBackground(activity));
        dialog.setDialogListener(new RewardDialog.RewardDialogListener() {
            @Override
            public void onConfirm() {
                shownDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onCancel() {
                shownDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // A second click listener on the confirm button also dismisses the dialog, and reports
        // listener.onClick instead of onConfirm.
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownDialog.dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog.show();
        // This method has no failure path: it always returns a result flagged true along with the
        // dialog it just showed.
        return new RewardPopup.PopupResult(true, 0, "", dialog);
    }
    
    @Override
    public String getDescription() {
        // The reward amount is appended to a decoded prefix, and decodeWithBuilderChecked turns
        // that builder into the final text.
        StringBuilder builder = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 61));
        builder.append(rewardAmount);
        return StringBuilderUtil.decodeWithBuilderChecked(new byte[]{}, 207, builder);
    }
    
    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
