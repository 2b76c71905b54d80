/*
 * Reward dialog that shows a score string taken from the context's score config. The constructor
 * reads the score once, and getContent exposes it with a flag for whether it parses to a non-zero
 * number. canShow hides the dialog for a null or empty score and for one specific constant.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.ScoreConfig;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import encoded.text.lookup.tables.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardScoreHandler extends RewardDialogBase {

    private String score;

    public RewardScoreHandler(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        super(activity, rewardInfo, adItem);
        // Without a score config the score stays null, and canShow returns false.
        final ScoreConfig config = rewardInfo.getScoreConfig();
        if (config == null) {
            return;
        }
        score = config.getScore();
    }

    @Override
    public PopupResult handle(LoadListener loadListener) {
        return renderDialog(loadListener);
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 96), score);
            boolean isNonZero = false;
            // A score that is not numeric leaves the flag false instead of failing; "2.5" sets it
            // true and "0.0" leaves it false.
            try {
                double scoreNum = Double.parseDouble(score);
                if (scoreNum != 0) {
                    isNonZero = true;
                }
            } catch (NumberFormatException ignore) {
            }
            json.put(StringDecoder.decodeString(new byte[]{}, 41), isNonZero);
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        if (score == null) {
            return false;
        }
        if (score.equals(SecondaryStringDecoder.decodeString(new byte[]{}, 214))) {
            return false;
        }
        return !TextUtils.isEmpty(score);
    }

    @Override
    public float getScale() {
        return 0.6f;
    }

    @Override
    public int getType() {
        // Type 5 is the template type RewardChain maps to this class.
        return 5;
    }
}
