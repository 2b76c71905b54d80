/*
 * Reward dialog that shows an amount and a count read from a nested object in its template's JSON,
 * with a description assembled from an optional title and subtitle. The constructor fills the four
 * fields and getContent turns them into render data. canShow refuses to show while either number
 * is zero, so a missing config keeps it hidden.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import encoded.text.lookup.tables.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardCountHandler extends RewardDialogBase {

    private int rewardAmount;
    private int rewardCount;
    private String rewardTitle;
    private String rewardSubtitle;
    public RewardCountHandler(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        super(activity, rewardInfo, adItem);
        // A missing JSON or nested object returns early, leaving amount and count at 0 and the
        // strings null, which makes canShow false.
        final JSONObject json = adItem.getJson();
        if (json == null) {
            return;
        }
        final JSONObject jsonReward = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 183));
        if (jsonReward == null) {
            return;
        }
        // optInt and optString fall back to 0 and an empty string when a key is absent or not
        // convertible, so a partial config still loads.
        rewardAmount = jsonReward.optInt(StringDecoder.decodeString(new byte[]{}, 164));
        rewardCount = jsonReward.optInt(StringDecoder.decodeString(new byte[]{}, 204));
        rewardTitle = jsonReward.optString(StringDecoder.decodeString(new byte[]{}, 182));
        rewardSubtitle = jsonReward.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 24));
    }
    @Override
    public PopupResult handle(LoadListener loadListener) {
        return renderDialog(loadListener);
    }

    @Override
    public String getContent() {
        final JSONObject json = new JSONObject();
        try {
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 176), rewardAmount);
            // The count is embedded between a fixed prefix and a fixed suffix; a count of 3
            // becomes prefix + "3" + suffix.
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 94), SecondaryStringDecoder.decodeString(new byte[]{}, 156) + rewardCount + StringDecoder.decodeString(new byte[]{}, 215));
            String desc;
            // Four cases choose the description: neither title nor subtitle gives a fixed text;
            // only one of them gives a fixed prefix plus that one; both give a prefix, the title,
            // a separator and the subtitle.
            if (TextUtils.isEmpty(rewardTitle)) {
                if (TextUtils.isEmpty(rewardSubtitle)) {
                    desc = SecondaryStringDecoder.decodeString(new byte[]{}, 59);
                } else {
                    desc = StringDecoder.decodeString(new byte[]{}, 120) + rewardSubtitle;
                }
            } else if (TextUtils.isEmpty(rewardSubtitle)) {
                desc = SecondaryStringDecoder.decodeString(new byte[]{}, 82) + rewardTitle;
            } else {
                desc = StringDecoder.decodeString(new byte[]{}, 189) +
                        rewardTitle + SecondaryStringDecoder.decodeString(new byte[]{}, 249)
                        + rewardSubtitle;
            }
            // The title is written as is, even when empty or null.
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 182), rewardTitle);
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 233), desc);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        if (rewardAmount == 0) {
            return false;
        }
        if (rewardCount == 0) {
            return false;
        }
        return true;
    }

    @Override
    public float getScale() {
        return 0.55f;
    }

    @Override
    public int getType() {
        // Type 6 is the template type RewardChain maps to this class.
        return 6;
    }
}
