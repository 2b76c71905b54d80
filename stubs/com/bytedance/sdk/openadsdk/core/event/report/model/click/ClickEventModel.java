// Stand-in for the ad SDK's ClickEventModel: the record of one click (ad, touch points, source, params) and the result it gives.
package com.bytedance.sdk.openadsdk.core.event.report.model.click;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

import java.util.HashMap;
import java.util.Map;

public class ClickEventModel {
    private final AdModel adModel;
    private final Context context;
    private final ClickInfo touchStart;
    private final ClickInfo touchEnd;
    private boolean autoOpen;
    private int source;
    private final Map<String, Object> params = new HashMap<>();

    public ClickEventModel(AdModel adModel, Context context, ClickInfo touchStart, ClickInfo touchEnd) {
        this.adModel = adModel;
        this.context = context;
        this.touchStart = touchStart;
        this.touchEnd = touchEnd;
    }

    public void setAutoOpen(boolean autoOpen) { this.autoOpen = autoOpen; }

    public void setSource(int source) { this.source = source; }

    public void setParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /** What the click leads to: its params with the auto-open flag and the source. */
    public Map<String, Object> getResult() {
        Map<String, Object> result = new HashMap<>(params);
        result.put("auto_open", autoOpen);
        result.put("source", source);
        return result;
    }
}
