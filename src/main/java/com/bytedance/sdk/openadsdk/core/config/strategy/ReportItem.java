/*
 * Builds signed report entries from pairs of ad id and value, and checks per-ad switches.
 * parseReportItems turns an AdModel into a main entry plus one entry for each object in its
 * extra-items JSON array; buildReportJson puts such a list into one JSON array, signing each entry
 * through buildReportItem. filterBySwitches keeps an ad only when a SwitchConfig turns on its own
 * id and the id of each object in its extra items.
 */
package com.bytedance.sdk.openadsdk.core.config.strategy;

import android.text.TextUtils;

import com.stringguard.core.codec.StringDecoder;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.ArrayList;
import java.util.List;

import shield.runtime.strings.codec.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportItem {

    public ReportItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;

    public String value;

    /**
     * A null list returns null; null entries are skipped, so an empty or all-null list gives an
     * empty array. A JSONException from the put is rethrown unchecked.
     */
    public static JSONObject buildReportJson(List<ReportItem> params) {
        if (params == null) return null;
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        for (ReportItem param : params) {
            if (param != null) {
                array.put(buildReportItem(param.key, param.value));
            }
        }
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 105), array);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return json;
    }

    /**
     * The sign is the upper-cased HashUtils digest of fixed text joined with key, time in seconds
     * and value, in that order. Any exception leaves a partly filled object.
     */
    public static JSONObject buildReportItem(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            int timeSec = (int) (System.currentTimeMillis() / 1000);
            String sign = new StringBuilder(TextDecoder.decode(new byte[]{}, 155)).append(key)
                    .append(StringDecoder.decodeString(new byte[]{}, 155)).append(timeSec)
                    .append(StringDecoder.decodeString(new byte[]{}, 251)).append(value).toString();
            String signValue = HashUtils.digest(sign).toUpperCase();
            json.put(StringDecoder.decodeString(new byte[]{}, 244), key);
            json.put(TextDecoder.decode(new byte[]{}, 65), timeSec);
            json.put(StringDecoder.decodeString(new byte[]{}, 164), signValue);
            json.put(StringDecoder.decodeString(new byte[]{}, 132), value);
        } catch (Exception ignore) {
        }
        return json;
    }

    /**
     * The main ad always comes first, paired with its raw JSON, and an empty extra-items string
     * stops there. Elements that are not objects are skipped, and a missing field reads as an
     * empty string. Malformed JSON throws a RuntimeException instead of returning a partial list.
     */
    public static List<ReportItem> parseReportItems(AdModel ad) {
        if (ad == null) {
            return null;
        }
        List<ReportItem> reportItems = new ArrayList<>();
        reportItems.add(new ReportItem(ad.getAdId(), ad.getRawJson()));

        String extraJson = ad.getExtraItems();
        if (TextUtils.isEmpty(extraJson)) {
            return reportItems;
        }
        try {
            JSONArray array = new JSONArray(extraJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    String adId = obj.optString(TextDecoder.decode(new byte[]{}, 185));
                    String info = obj.optString(TextDecoder.decode(new byte[]{}, 2));
                    reportItems.add(new ReportItem(adId, info));
                }
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return reportItems;
    }

    /**
     * 主广告及所有关联广告的开关均打开时返回该广告，否则返回 null
     */
    public static AdModel filterBySwitches(SwitchConfig switchConfig, AdModel ad) {
        // A switch missing from the map counts as off, just like an explicit false.
        if (switchConfig == null || switchConfig.switches == null || ad == null) {
            return null;
        }
        Boolean mainAdSwitch = switchConfig.switches.get(ad.getAdId());
        if (mainAdSwitch == null || !mainAdSwitch) {
            return null;
        }
        String extraJson = ad.getExtraItems();
        if (TextUtils.isEmpty(extraJson)) {
            return ad;
        }
        // Elements that are not objects are not checked; malformed JSON is logged and treated as a
        // refusal.
        try {
            JSONArray array = new JSONArray(extraJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj != null) {
                    String adId = obj.optString(StringDecoder.decodeString(new byte[]{}, 63));
                    Boolean aSwitch = switchConfig.switches.get(adId);
                    if (aSwitch == null || !aSwitch) {
                        return null;
                    }
                }
            }
        } catch (JSONException e) {
            Logger2.logException(e);
            return null;
        }
        return ad;
    }
}
