/*
 * Parsed form of the reporting strategy: a send interval and the ordered list of Rules that
 * ReportManager tries one by one.
 */
package com.kwad.sdk.report;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.support.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StrategyConfig implements JsonModel {
    public List<Rule> rules;
    public long intervalTime;

    /**
     * Zero or negative stored values fall back to 5000, e.g. -1 gives 5000 while 3000 stays 3000.
     */
    public final long getIntervalTime() {
        long interval = this.intervalTime;
        return interval > 0 ? interval : 5000;
    }

    /**
     * Expects a non-null object; ReportManager.parseConfig only calls it after building one from
     * non-empty text. A missing interval key also defaults to 5000.
     */
    public final void parseJson(@Nullable JSONObject jSONObject) {
        this.intervalTime = (long) jSONObject.optInt(TextDecoder.decode(new byte[]{}, 188), 5000);
        this.rules = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 57));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                Rule rule = new Rule();
                rule.parseJson(optJSONArray.optJSONObject(i));
                this.rules.add(rule);
            }
        }
    }

    @Override
    public final JSONObject toJson() {
        return null;
    }
}
