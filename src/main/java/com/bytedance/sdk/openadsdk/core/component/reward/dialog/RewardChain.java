/*
 * Walks the configured template list for a reward context and builds the handler whose template
 * type matches each entry. It copies this chain's own settings into that handler and asks it to
 * show; the first handler whose result succeeds wins, and its result is returned. activeHandler
 * keeps the last handler built, so after handle has run, getContent and setTemplateJson forward to
 * it.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import android.app.Activity;

import com.strings.codec.primary.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardChain extends RewardDialogBase {

    public RewardDialogBase activeHandler;

    public RewardChain(Activity activity, AdContext rewardInfo) {
        super(activity, rewardInfo);
    }

    @Override
    public PopupResult handle(final LoadListener loadListener) {
        // A null list yields a failed result with code 0; an empty list falls through the loop to
        // the same result.
        final ArrayList<TemplateInfo> dialogConfig = AdConfig.getItems(rewardInfo);
        if (dialogConfig == null) {
            return new PopupResult(false, 0 ,"");
        }

        // Try each configured template in turn until one of them is shown
        for (TemplateInfo adItem : dialogConfig) {
            // Types 1 through 6 map to one handler class each; any other type leaves activeHandler
            // as it was, so that entry runs the handler from the previous entry again, or is
            // skipped if none was built yet.
            switch (adItem.getTemplateType()) {
                case 1:
                    // Types 1 and 2 cast rewardInfo to AdModel, so for those entries the chain's
                    // context must be an AdModel or a ClassCastException is thrown.
                    activeHandler = new RewardSimpleDialog(hostActivity, (AdModel) rewardInfo, adItem);
                    break;
                case 2:
                    activeHandler = new RewardPayloadDialog(hostActivity, (AdModel) rewardInfo, adItem);
                    break;
                case 3:
                    activeHandler = new RewardTimerHandler(hostActivity, rewardInfo, adItem);
                    break;
                case 4:
                    activeHandler = new RewardBrowseHandler(hostActivity, rewardInfo, adItem);
                    break;
                case 5:
                    activeHandler = new RewardScoreHandler(hostActivity, rewardInfo, adItem);
                    break;
                case 6:
                    activeHandler = new RewardCountHandler(hostActivity, rewardInfo, adItem);
                    break;
            }

            if (activeHandler != null) {
                activeHandler.mergeParams(paramMap);
                activeHandler.prepare(prepareListener);
                activeHandler.setWatchedSeconds(watchedSeconds);
                activeHandler.handle(handleListener);
                activeHandler.setClickTag(clickTag);
                activeHandler.setCallbackName(callbackName);
                activeHandler.setEnabled(enabled);
                activeHandler.setCallbackName(adSlotId);
                activeHandler.mergeParams(extraParams);
                // If no template JSON was set on the chain, this is the new handler's own content
                // with the slot id added by getContent below.
                activeHandler.setTemplateJson(getTemplateOrContent());
                // For the handlers in this document, handle runs renderDialog, which checks
                // canShow and waits for the template load; a failed result moves on to the next
                // entry.
                final PopupResult result = activeHandler.handle(loadListener);

                if (result.isSuccess()) {
                    return result;
                }
            }
        }


        return new PopupResult(false, 0, "");
    }

    @Override
    public String getContent() {
        if (activeHandler == null) {
            return null;
        }
        String content = activeHandler.getContent();
        try {
            // If the handler's content does not parse as a JSON object, it is returned unchanged
            // without the slot id.
            JSONObject json = new JSONObject(content);
            json.put(StringDecoder.decodeString(new byte[]{}, 214), adSlotId);
            content = json.toString();
        } catch (JSONException ignored) {
        }
        return content;
    }

    @Override
    public void setTemplateJson(String templateJson) {
        // Stored on the chain and forwarded, so a handler built earlier also renders from the new
        // template JSON.
        super.setTemplateJson(templateJson);
        if (activeHandler == null) {
            return;
        }
        activeHandler.setTemplateJson(templateJson);
    }
}
