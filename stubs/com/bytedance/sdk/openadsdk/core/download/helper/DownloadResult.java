// Stand-in for the ad SDK's DownloadResult: a download event handed to the report task (an AdRequest: type is its event name, status its params).
package com.bytedance.sdk.openadsdk.core.download.helper;

import org.json.JSONObject;

public class DownloadResult extends AdRequest {
    public static DownloadResult builder() { return new DownloadResult(); }
    public DownloadResult setType(String type) { setEventName(type); return this; }
    public DownloadResult setStatus(JSONObject status) { setParams(status); return this; }
    @Override public DownloadResult setTag(String tag) { super.setTag(tag); return this; }
    @Override public DownloadResult setExtra(JSONObject extra) { super.setExtra(extra); return this; }
    public JSONObject getJson() { return getExtra(); }
}
