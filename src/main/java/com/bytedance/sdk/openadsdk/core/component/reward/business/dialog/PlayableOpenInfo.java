/*
 * Describes a popup that a playable ad can open. It can be shown only when the inherited callback
 * name and click tag are both set. The popup's content is a JSON object holding those two values
 * and the extra parameters. It builds the default popup and reports type 1 with scale 0.75.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.shield.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.LoadListener;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardPopup;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayableOpenInfo extends RewardBusinessBase {

    public PlayableOpenInfo(Activity activity, AdContext adData, TemplateInfo templateInfo) {
        super(activity, adData, templateInfo);
    }

    @Override
    public RewardPopup.PopupResult prepare(LoadListener loadListener) {
        // Uses the base class's default popup without any custom view.
        return createDefault(loadListener);
    }

    @Override
    public boolean canShow() {
        return !TextUtils.isEmpty(callbackName) && !TextUtils.isEmpty(clickTag);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getContent() {
        // If a put throws, the exception is logged and the JSON built up to that point is still
        // returned.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 182), callbackName);
            json.put(StringDecoder.decodeString(new byte[]{}, 178), clickTag);
            json.put(StringDecoder.decodeString(new byte[]{}, 233), extraParams);
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json.toString();
    }

    @Override
    public float getScale() {
        return 0.75f;
    }
}
