/*
 * A reward dialog variant that leaves display to the base class's renderDialog. Its description is
 * a JSON object string holding a reward text, the count, the name and the amount. isAvailable
 * allows it only when the ad is closable, rewardCount parses to a non-zero integer and rewardName
 * is non-empty. getScaleRatio and getRewardType return the fixed values 0.75 and 2.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import app.strings.codec.bytes.decoder.ByteStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardPayloadDialog extends RewardDialogBase {

    public RewardPayloadDialog(Activity activity, AdModel adModel, TemplateInfo templateInfo) {
        super(activity, adModel, templateInfo);
    }
    
    @Override
    public RewardPopup.PopupResult showDialog(LoadListener listener) {
        return renderDialog(listener);
    }
    
    @Override
    public String getDescription() {
        JSONObject payload = new JSONObject();
        // If a put throws, the error is only logged and the object is returned with the keys added
        // before the failure, so the result is never null.
        try {
            // The reward text places rewardAmount between two decoded pieces, and the raw amount
            // is also stored under its own key.
            String rewardText = StringDecoder.decodeString(new byte[]{}, 130) + rewardAmount + ByteStringDecoder.decode(new byte[]{}, 223);
            payload.put(ByteStringDecoder.decode(new byte[]{}, 42), rewardText);
            payload.put(StringDecoder.decodeString(new byte[]{}, 63), rewardCount);
            payload.put(StringDecoder.decodeString(new byte[]{}, 27), rewardName);
            payload.put(StringDecoder.decodeString(new byte[]{}, 75), rewardAmount);
        } catch (JSONException e) {
            Logger2.printError(e);
        }
        return payload.toString();
    }
    
    @Override
    public boolean isAvailable() {
        if (!AdConfig.isClosable(adModel)) {
            return false;
        }
        try {
            // parseInt throws on null, empty or non-numeric text such as "abc", and the catch
            // turns that into false. "0" is rejected explicitly, while negative values such as
            // "-1" pass.
            int count = Integer.parseInt(rewardCount);
            if (count == 0) {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }
        // Any rewardCount that gets this far has already parsed, so only the rewardName test can
        // still fail here.
        return !TextUtils.isEmpty(rewardCount) && !TextUtils.isEmpty(rewardName);
    }
    
    @Override
    public float getScaleRatio() {
        return 0.75f;
    }
    
    @Override
    public int getRewardType() {
        return 2;
    }
}
