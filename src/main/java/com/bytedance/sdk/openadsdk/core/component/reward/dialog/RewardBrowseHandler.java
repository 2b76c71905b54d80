/*
 * A reward dialog variant whose content is a fixed one-entry JSON object. It shows through the
 * inherited renderDialog path, is gated only by the enabled flag, and is scaled to 0.85 when the
 * dialog type uses scaling.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import encoded.text.lookup.tables.secondary.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardBrowseHandler extends RewardDialogBase {

    public RewardBrowseHandler(Activity activity, AdContext rewardInfo, TemplateInfo adItem) {
        super(activity, rewardInfo, adItem);
    }

    @Override
    public PopupResult handle(LoadListener loadListener) {
        return renderDialog(loadListener);
    }

    @Override
    public String getContent() {
        JSONObject json = new JSONObject();
        try {
            // Both key and value are constant lookups, so every instance produces the same content
            // string; the catch only logs, which leaves an empty object on failure.
            json.put(SecondaryStringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 158));
        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return json.toString();
    }

    @Override
    public boolean canShow() {
        return enabled;
    }

    @Override
    public float getScale() {
        return 0.85f;
    }

    @Override
    public int getType() {
        // Type 4 is the template type RewardChain maps to this class, and it becomes the code of a
        // successful PopupResult.
        return 4;
    }
}
