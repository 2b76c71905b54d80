/*
 * A reward dialog variant that leaves display to the base class's renderDialog. It describes
 * itself as a JSON object string with three entries: two fixed decoded values and the reward
 * amount. Its scale ratio of 0.75 matches the payload variant, and its reward type is 1.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import app.strings.codec.bytes.decoder.ByteStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardSimpleDialog extends RewardDialogBase {
    
    public RewardSimpleDialog(Activity activity, AdModel adModel, TemplateInfo templateInfo) {
        super(activity, adModel, templateInfo);
    }
    
    @Override
    public RewardPopup.PopupResult showDialog(LoadListener listener) {
        return renderDialog(listener);
    }
    
    @Override
    public String getDescription() {
        JSONObject payload = new JSONObject();
        // A JSONException from put is only logged, so the returned string may hold fewer than
        // three entries but is never null.
        try {
            payload.put(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 173));
            payload.put(ByteStringDecoder.decode(new byte[]{}, 82), rewardAmount);
            payload.put(StringDecoder.decodeString(new byte[]{}, 207), StringDecoder.decodeString(new byte[]{}, 143));
        } catch (JSONException e) {
            Logger2.printError(e);
        }
        return payload.toString();
    }
    
    @Override
    public float getScaleRatio() {
        return 0.75f;
    }
    
    @Override
    public int getRewardType() {
        return 1;
    }
}
