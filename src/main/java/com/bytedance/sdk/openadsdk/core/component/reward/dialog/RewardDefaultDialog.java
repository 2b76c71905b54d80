/*
 * Shows the fallback reward dialog. It first asks the base class to show its own dialog, and
 * builds a local confirm/cancel RewardDialog only when that attempt does not succeed. Button
 * presses dismiss the dialog and are then passed to the caller's listener. The dialog field is set
 * only on the fallback path, so dismissDialog and isDialogShowing never see a dialog that the base
 * class showed.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;
import com.bytedance.sdk.openadsdk.res.DialogResources;

import app.strings.app.builder.StringBuilderUtil;
import app.strings.codec.bytes.decoder.ByteStringDecoder;

public class RewardDefaultDialog extends RewardDialogBase {
    
    private RewardDialog dialog = null;

    public RewardDefaultDialog(Activity activity, AdModel adModel) {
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
        // If the base attempt succeeds, its result is returned unchanged and no local dialog is
        // created.
        RewardPopup.PopupResult result = super.showDialog(listener);
        if (result.isSuccess()) {
            return result;
        }
        
        // From here on the base attempt has failed. The new dialog replaces any earlier one held
        // in the field.
        RewardDialog shownDialog = new RewardDialog(activity);
        dialog = shownDialog;
        shownDialog.setIcon(DrawableUtils.getDrawable(activity, StringDecoder.decodeString(new byte[]{}, 13)))
            .setTitle(getTitle())
            .setConfirmText(StringDecoder.decodeString(new byte[]{}, 81))
            .setCancelText(ByteStringDecoder.decode(new byte[]{}, 198));
        dialog.setBackground(DialogResources.getDialogBackground(activity));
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
        dialog.show();
        return new RewardPopup.PopupResult(true, 0, "", dialog);
    }
    
    @Override
    public String getDescription() {
        // There are three outcomes. An amount of 5 with showAmount true gives the first formatted
        // text. An amount of 0 or less with showAmount true returns the fixed text early. When
        // showAmount is false, any amount (for example 5 or 0) falls through to the last formatted
        // text.
        boolean emptyAmount = rewardAmount <= 0;
        boolean showAdDialog = false;
        
        if (!emptyAmount) {
            showAdDialog = showAmount;
        } else if (showAmount) {
            return ByteStringDecoder.decode(new byte[]{}, 38);
        }
        
        if (showAdDialog) {
            String desc = StringDecoder.decodeString(new byte[]{}, 48) + rewardAmount;
            return StringBuilderUtil.decodeWithBuilder(new byte[]{}, 235, new StringBuilder(desc));
        }
        // This line is reached when showAmount is false, whatever the amount.
        String desc = StringDecoder.decodeString(new byte[]{}, 194) + rewardAmount;
        return StringBuilderUtil.decodeWithBuilder(new byte[]{}, 112, new StringBuilder(desc));
    }
    
    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
