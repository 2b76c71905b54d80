/*
 * Holds monitoring settings parsed from JSON: a bit-flag field, report count bounds, a sample
 * ratio, string filter lists and per-app entries. After parsing, afterParseJson moves each entry
 * of crashInfoList into crashInfoMap keyed by appId and then empties the list. Lookups therefore
 * go through getCrashInfo, which falls back to one fixed key when the given app has no entry.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.guard.strings.core.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.JsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends JsonModel {
    public int flags;
    public int minReportCount;
    public int maxReportCount;
    public double sampleRatio;
    public List<String> whiteList = new ArrayList<String>();
    public List<String> blackList = new ArrayList<String>();
    public List<String> keywords = new ArrayList<String>();
    public List<String> ignoreList = new ArrayList<String>();
    public List<MonitorItem> crashInfoList = new ArrayList<MonitorItem>();
    public Map<String, MonitorItem> crashInfoMap = new HashMap<String, MonitorItem>();

    /**
     * Tests bit 0 (value 1). hasCrashFlag tests bit 1 (value 2) and hasNetworkFlag tests bit 2
     * (value 4), so flags = 5 makes the first and third checks true.
     */
    public final boolean hasUploadFlag() {
        return (flags & 1) != 0;
    }

    public final boolean hasCrashFlag() {
        return (flags & 2) != 0;
    }

    public final boolean hasNetworkFlag() {
        return (flags & 4) != 0;
    }

    public final boolean isFlagsEmpty() {
        return flags == 0;
    }

    @Override
    public void afterParseJson(JSONObject jSONObject) {
        super.afterParseJson(jSONObject);
        if (this.crashInfoList != null) {
            for (MonitorItem crashInfo : this.crashInfoList) {
                // A duplicate appId overwrites the earlier entry, so the last entry in the list
                // wins.
                this.crashInfoMap.put(crashInfo.appId, crashInfo);
            }
            this.crashInfoList.clear();
        }
    }

    @Nullable
    public final MonitorItem getCrashInfo(String appId) {
        Map<String, MonitorItem> map = this.crashInfoMap;
        if (map == null) {
            return null;
        }
        MonitorItem crashInfo = null;
        if (!TextUtils.isEmpty(appId)) {
            crashInfo = this.crashInfoMap.get(appId);
        }
        // The fallback key is also used when appId is null or empty; if neither key is present the
        // result is null.
        return crashInfo == null ? this.crashInfoMap.get(StringDecoder.decodeString(new byte[]{}, 183)) : crashInfo;
    }
}
