/*
 * Shows a reward tip dialog whose icon, title, button texts, colours, background and tip text
 * depend on the ad's dialog type and mode. For some types they also depend on the single-display
 * config or the launching intent. showDialog creates a RewardDialog, lets bindDialogContent fill
 * it and set tipText, wires confirm and cancel to dismiss the dialog and notify the caller, and
 * then shows it. getDescription returns tipText, so it only reflects the current ad after
 * showDialog has run for a valid ad with dialog type 0, 1 or 3.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdModeConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;
import com.bytedance.sdk.openadsdk.res.DialogResources;

import app.strings.codec.bytes.decoder.ByteStringDecoder;

public class RewardTipDialog extends RewardDialogBase {
    
    private RewardDialog dialog = null;
    /**
     * Set only as a side effect of bindDialogContent. It stays null until then, and keeps its
     * previous value when the ad is invalid or the dialog type is not 0, 1 or 3.
     */
    private String tipText;

    public RewardTipDialog(Activity activity, AdModel adModel) {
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
        RewardDialog shownDialog = new RewardDialog(activity);
        dialog = shownDialog;
        // Content is bound before the listeners are set and the dialog is shown. For an invalid ad
        // or an unhandled type, the dialog is shown with nothing bound.
        bindDialogContent(shownDialog, skippable);
        // Both callbacks dismiss the dialog bound here before notifying the caller; a null
        // listener only skips the notification.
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
        return tipText;
    }
    
    /**
     * 绑定弹窗内容
     */
    private void bindDialogContent(RewardDialog dialog, boolean skippable) {
        // Returns before touching the dialog or tipText, so both keep whatever state they already
        // had.
        if (!AdUtils.isValid(adModel)) {
            return;
        }

        int dialogType = adModel.getDialogType();
        int adMode = AdModeConfig.getMode(adModel);
        boolean singleDisplay = false;
        
        switch (dialogType) {
            case 0:
                // Type 0: when the mode isn't 1 and the ad isn't skippable, tipText is one of two
                // texts chosen by hasWarning. Mode 1, or a skippable ad, gets a third text.
                boolean showButton = adMode != 1 && !skippable;
                if (showButton) {
                    tipText = hasWarning ? StringDecoder.decodeString(new byte[]{}, 67) : StringDecoder.decodeString(new byte[]{}, 247);
                } else {
                    tipText = StringDecoder.decodeString(new byte[]{}, 209);
                }
                String submitTitle = ByteStringDecoder.decode(new byte[]{}, 189);
                String submitConfirm = ByteStringDecoder.decode(new byte[]{}, 212);
                dialog.setIcon(DrawableUtils.getDrawable(activity, StringDecoder.decodeString(new byte[]{}, 27)))
                    .setTitle(getTitle())
                    .setConfirmText(submitTitle)
                    .setCancelText(submitConfirm);
                dialog.setBackground(DialogResources.getDialogBackground(activity));
                break;

            case 1:
                // Type 1: only mode 0 without single display uses the fixed text. Single display,
                // or any other mode, formats rewardAmount into the tip.
                singleDisplay = AdDisplayConfig.isSingleDisplay(adModel);
                if (adMode == 0 && !singleDisplay) {
                    tipText = StringDecoder.decodeString(new byte[]{}, 214);
                } else {
                    tipText = String.format(ByteStringDecoder.decode(new byte[]{}, 113), rewardAmount);
                }
                String continueTitle = ByteStringDecoder.decode(new byte[]{}, 218);
                String exitText = StringDecoder.decodeString(new byte[]{}, 111);
                // Single display adds a message and uses the shared button layout with the buttons
                // background. The other path sets a parsed title colour and uses the regular
                // dialog background.
                if (singleDisplay) {
                    dialog.setMessage(ByteStringDecoder.decode(new byte[]{}, 26));
                    bindDialogButtons(dialog, getTitle(), continueTitle, exitText);
                } else {
                    dialog.setIcon(DrawableUtils.getDrawable(activity, ByteStringDecoder.decode(new byte[]{}, 7)))
                        .setTitleColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 80)))
                        .setTitle(getTitle())
                        .setConfirmText(continueTitle)
                        .setCancelText(exitText);
                    dialog.setBackground(DialogResources.getDialogBackground(activity));
                }
                break;
                
            case 3:
                // This fixed text is replaced whenever activity is non-null, so it stays only when
                // activity is null. A missing intent or missing extra formats 0 into the tip.
                tipText = StringDecoder.decodeString(new byte[]{}, 185);
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    int minPlayDuration = 0;
                    if (intent != null) {
                        minPlayDuration = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 63), 0);
                    }
                    tipText = String.format(ByteStringDecoder.decode(new byte[]{}, 17), minPlayDuration);
                }
                String playTitle = ByteStringDecoder.decode(new byte[]{}, 243);
                String playConfirm = StringDecoder.decodeString(new byte[]{}, 42);
                bindDialogButtons(dialog, getTitle(), playTitle, playConfirm);
                // Set after bindDialogButtons, so this title colour applies on top of the shared
                // button layout.
                dialog.setTitleColor(Color.parseColor(ByteStringDecoder.decode(new byte[]{}, 234)));
                break;

            default:
                break;
        }
    }
    
    /**
     * 绑定弹窗按钮
     */
    private void bindDialogButtons(RewardDialog dialog, String title, String confirmText, String cancelText) {
        // Shared by types 1 and 3. It sets the icon, title and both button texts, and uses the
        // buttons background rather than the regular dialog background.
        dialog.setIcon(DrawableUtils.getDrawable(activity, ByteStringDecoder.decode(new byte[]{}, 126)))
            .setTitle(title)
            .setConfirmText(confirmText)
            .setCancelText(cancelText);
        dialog.setBackground(DialogResources.getButtonsBackground(activity));
    }
    
    @Override
    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
