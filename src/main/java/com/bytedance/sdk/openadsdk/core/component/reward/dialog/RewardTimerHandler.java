/*
 * Reward dialog driven by two whole-second values from its template JSON: a delay it displays and
 * reports, and a required watch time. It shows only while the watched seconds stay below the
 * required time and the item is not yet marked shown. Finishing reports the delay as progress,
 * marks the item shown, then finishes, so the same item is not offered again. It keeps the dialog
 * window's default background.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.widget.RewardDialog;

import encoded.text.lookup.tables.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardTimerHandler extends RewardDialogBase {

    private int delaySeconds;

    private int requiredSeconds;

    public RewardTimerHandler(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        super(activity, rewardInfo, adItem);
        // A null item or JSON leaves both values at 0, which makes canShow false.
        if (adItem == null) {
            return;
        }
        final JSONObject json = adItem.getJson();
        if (json == null) {
            return;
        }
        delaySeconds = json.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 134));
        requiredSeconds = json.optInt(StringDecoder.decodeString(new byte[]{}, 20));
    }

    @Override
    public PopupResult handle(LoadListener loadListener) {
        return renderDialog(loadListener);
    }

    @Override
    public void applyWindowStyle(RewardDialog dialog) {
    }

    @Override
    public void notifyFinished(LoadListener loadListener) {
        if (loadListener != null) {
            loadListener.onProgress(delaySeconds);
        }
        // The item is marked before onFinish, so anything the listener triggers already sees it as
        // shown.
        adItem.setShown(true);
        if (loadListener != null) {
            loadListener.onFinish();
        }
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();

        try {
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 15), StringDecoder.decodeString(new byte[]{}, 21));
            // The delay is written as a string with a fixed suffix appended; a delay of 5 becomes
            // "5" plus the suffix.
            json.put(StringDecoder.decodeString(new byte[]{}, 198), delaySeconds + StringDecoder.decodeString(new byte[]{}, 182));
        } catch (JSONException e) {
            Logger2.logError(e);
        }

        return json.toString();
    }

    @Override
    public boolean canShow() {
        if (adItem != null && adItem.isShown()) {
            return false;
        }

        // With delay 5, required 30 and watched 12 the dialog shows; with watched 30 it does not.
        return delaySeconds > 0
                && requiredSeconds > 0
                && watchedSeconds < requiredSeconds;
    }

    @Override
    public float getScale() {
        return 0.75f;
    }

    @Override
    public int getType() {
        return 3;
    }
}
