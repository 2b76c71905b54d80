/*
 * Parses a rule reply into a status code and a map of rule objects keyed by slot and ad id. parse
 * skips entries that lack either id, and a later entry with the same pair replaces an earlier one.
 * buildKey is also used by AdRequestHandler to look rules up, so both sides get the same key.
 */
package com.bytedance.sdk.openadsdk.core.config.strategy;

import android.text.TextUtils;

import com.stringguard.core.codec.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import shield.runtime.builder.util.StringBuilderUtil;
import shield.runtime.strings.codec.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class RuleConfig {

    /**
     * 响应状态码
     */
    public int statusCode;

    /**
     * 规则配置，以 buildKey 生成的 key 索引
     */
    public Map<String, JSONObject> rules;

    /**
     * True only strictly between the bounds: 20000 and 100000 themselves both count as not
     * success.
     */
    public boolean isSuccessCode() {
        return statusCode > 20000 && statusCode < 100000;
    }

    public static RuleConfig parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing code reads as 0, and a missing rules array gives an empty map, not null.
        int code = json.optInt(TextDecoder.decode(new byte[]{}, 230));
        JSONArray array = json.optJSONArray(TextDecoder.decode(new byte[]{}, 26));
        Map<String, JSONObject> rules = new HashMap<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject ruleJson = array.optJSONObject(i);
                if (ruleJson != null) {
                    String ad_id = ruleJson.optString(TextDecoder.decode(new byte[]{}, 3), "");
                    String slot_id = ruleJson.optString(StringDecoder.decodeString(new byte[]{}, 32), "");
                    if (!TextUtils.isEmpty(buildKey(ad_id, slot_id))) {
                        rules.put(buildKey(ad_id, slot_id), ruleJson);
                    }
                }
            }
        }
        RuleConfig config = new RuleConfig();
        config.rules = rules;
        config.statusCode = code;
        return config;
    }

    /**
     * Returns null when either id is empty, which both parse and the lookup in AdRequestHandler
     * treat as no key; otherwise StringBuilderUtil builds the key from slot_id and then ad_id.
     */
    public static String buildKey(String ad_id, String slot_id) {
        if (TextUtils.isEmpty(ad_id) || TextUtils.isEmpty(slot_id)) {
            return null;
        }
        return StringBuilderUtil.finishString(new byte[]{47}, 78, StringBuilderUtil.createBuilder(slot_id), ad_id);
    }
}
