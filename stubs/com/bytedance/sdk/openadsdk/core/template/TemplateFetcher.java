// Stand-in for the ad SDK's TemplateFetcher: templates come from the ad server, which is not part of this project,
// so a fetch answers "no template" through the caller's callback.
package com.bytedance.sdk.openadsdk.core.template;

import com.bytedance.sdk.openadsdk.core.ugeno.model.TemplateInfo;

import org.json.JSONObject;

public class TemplateFetcher {
    public static void fetch(TemplateInfo info, Callback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public static interface Callback {
        void onSuccess(JSONObject template);

        void onFailure();
    }
}
