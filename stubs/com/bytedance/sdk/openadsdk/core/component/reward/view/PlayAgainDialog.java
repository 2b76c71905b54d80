// Stand-in for the ad SDK's play-again dialog of the reward page: a Dialog that keeps its ad, its callback and its click handler.
package com.bytedance.sdk.openadsdk.core.component.reward.view;

import android.app.Activity;
import android.app.Dialog;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.event.AdSlotInfo;

public class PlayAgainDialog extends Dialog {
    private final AdModel adModel;
    private final Callback callback;
    private AdSlotInfo clickHandler;

    public PlayAgainDialog(Activity activity, AdModel adModel, Callback callback) {
        super(activity);
        this.adModel = adModel;
        this.callback = callback;
    }

    public void onCancel(Dialog dialog) { if (callback != null) callback.onCancel(dialog); }
    public void onConfirm(Dialog dialog) { if (callback != null) callback.onConfirm(dialog); }
    public void setClickHandler(AdSlotInfo handler) { this.clickHandler = handler; }

    public static interface Callback {
        void onConfirm(Dialog dialog);
        void onCancel(Dialog dialog);
    }
}
