/*
 * Counts ad events in a static three-level map and exports the counts as nested JSON. recordEvent
 * drops empty names and returns early when the plugin service reports it is disabled. Otherwise it
 * maps the event name to a type from 0 to 10 and calls one count helper, which forwards to
 * increment with its own fixed innermost key. The outer key is the model's ad type as a string,
 * and the middle key is a string read from the model. toJson walks the same map, and nothing in
 * this class removes entries.
 */
package com.bytedance.sdk.openadsdk.report.counter;

import android.text.TextUtils;

import com.stringguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.ext.AdPluginService;

import java.util.HashMap;
import java.util.Map;

import obfuscation.strings.runtime.secondary.decode.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * 广告事件计数器，统计各类广告事件的发生次数，并提供 JSON 导出。
 */
public class EventCounter {
    // 顶层：adCode -> 模型标识 -> 计数字段 -> 次数
    private static Map<String, Map<String, Map<String, Integer>>> counters = new HashMap<>();

    /**
     * Each of the eleven count helpers passes its two arguments on as the outer and middle keys of
     * increment and adds a fixed innermost key of its own, so each helper is one counter column
     * under a given ad type and model string.
     */
    private static void countDelta(String event, String adCode) { increment(event, adCode, SecondaryStringDecoder.decode(new byte[]{}, 29)); }

    private static void countTheta(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 70)); }

    private static void countAlpha(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 217)); }

    private static void countBeta(String event, String adCode) { increment(event, adCode, SecondaryStringDecoder.decode(new byte[]{}, 24)); }

    private static void countZeta(String event, String adCode) { increment(event, adCode, SecondaryStringDecoder.decode(new byte[]{}, 92)); }

    private static void countIota(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 170)); }

    private static void countEpsilon(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 87)); }

    private static void countKappa(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 18)); }

    private static void countGamma(String event, String adCode) { increment(event, adCode, StringDecoder.decodeString(new byte[]{}, 208)); }

    private static void countEta(String event, String adCode) { increment(event, adCode, SecondaryStringDecoder.decode(new byte[]{}, 139)); }

    private static void countLambda(String event, String adCode) { increment(event, adCode, SecondaryStringDecoder.decode(new byte[]{}, 61)); }


    /**
     * 记录一次事件。根据 AdModel 生成 adCode，
     * 并按事件名称把计数记到不同的计数字段下。
     *
     * @param eventName 事件名称
     * @param model     广告模型，用于生成 adCode
     */
    public static void recordEvent(String eventName, AdModel model) {

        // A null or empty name is ignored, so no counter is touched and the plugin service is
        // never looked up.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        AdPluginService adPlugin = AutoService.getService(AdPluginService.class);
        // Counting stops only when the service is found and reports itself disabled; if the lookup
        // returns null, events are still counted.
        if (adPlugin != null && !adPlugin.isEnabled()) {
            return;
        }

        try {
            // String.valueOf turns the ad type into the outer map key, so every event for the same
            // type lands in the same branch of counters.
            String adCode = String.valueOf(AdUtils2.getAdType(model));

            // The initial 2 is never read, because every branch of the first switch assigns type,
            // including default.
            int type = 2;
            // Middle map key, read from the model; the decoded constant goes in as the second
            // argument of getAdStringOrDefault.
            String field = AdUtils2.getAdStringOrDefault(model, StringDecoder.decodeString(new byte[]{}, 231));
            // 先按 hashCode 分支，再用 equals 确认事件名称
            switch (eventName.hashCode()) {
                // For example, a name with hash -2093321865 that also equals this decoded constant
                // gives type 1, which the second switch sends to countBeta; a different name with
                // the same hash gives -1.
                case -2093321865:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 125)) ? 1 : -1;
                    break;
                case -1643912491:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 67)) ? 8 : -1;
                    break;
                case -1643892427:
                    type = eventName.equals(SecondaryStringDecoder.decode(new byte[]{}, 39)) ? 5 : -1;
                    break;
                case 3529469:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 229)) ? 10 : -1;
                    break;
                case 211925867:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 172)) ? 3 : -1;
                    break;
                case 224898501:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 41)) ? 0 : -1;
                    break;
                case 566194974:
                    type = eventName.equals(SecondaryStringDecoder.decode(new byte[]{}, 132)) ? 6 : -1;
                    break;
                case 578633749:
                    type = eventName.equals(SecondaryStringDecoder.decode(new byte[]{}, 150)) ? 7 : -1;
                    break;
                case 1409113254:
                    type = eventName.equals(SecondaryStringDecoder.decode(new byte[]{}, 129)) ? 2 : -1;
                    break;
                case 1912965437:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 98)) ? 9 : -1;
                    break;
                case 1925938071:
                    type = eventName.equals(StringDecoder.decodeString(new byte[]{}, 25)) ? 4 : -1;
                    break;
                default:
                    type = -1;
                    break;
            }
            // Type picks exactly one helper, and -1 falls to default, so an unknown name is not
            // counted.
            switch (type) {
                case 0:
                    // The arguments reach increment as event = ad type string and adCode = model
                    // string, so the nesting is ad type, then model string, then the helper's
                    // fixed key.
                    countAlpha(adCode, field);
                    break;
                case 1:
                    countBeta(adCode, field);
                    break;
                case 2:
                    countGamma(adCode, field);
                    break;
                case 3:
                    countDelta(adCode, field);
                    break;
                case 4:
                    countEpsilon(adCode, field);
                    break;
                case 5:
                    countZeta(adCode, field);
                    break;
                case 6:
                    countEta(adCode, field);
                    break;
                case 7:
                    countTheta(adCode, field);
                    break;
                case 8:
                    countIota(adCode, field);
                    break;
                case 9:
                    countKappa(adCode, field);
                    break;
                case 10:
                    countLambda(adCode, field);
                    break;
                default:
                    break;
            }
        } catch (Throwable t) {
            // Catching Throwable keeps any failure in the model lookups, string decoding or map
            // update away from the caller; the failure is only logged, and that one count is lost.
            com.bytedance.sdk.component.utils.Logger2.logException(t);
        }
    }

    /**
     * 增加三级计数表中对应字段的计数。
     */
    private static void increment(String event, String adCode, String field) {
        // Missing levels are created on first use, so no inner map is ever null. Example: the
        // first call with ("5", "m", "k") gives {5:{m:{k:1}}}, and a second identical call raises
        // k to 2.
        Map<String, Map<String, Integer>> adCodeMap = counters.get(event);
        if (adCodeMap == null) {
            adCodeMap = new HashMap<>();
            counters.put(event, adCodeMap);
        }
        Map<String, Integer> typeMap = adCodeMap.get(adCode);
        if (typeMap == null) {
            typeMap = new HashMap<>();
            adCodeMap.put(adCode, typeMap);
        }
        // A null count means a first occurrence and stores 1; otherwise the boxed value goes up by
        // one and wraps negative past Integer.MAX_VALUE.
        Integer count = typeMap.get(field);
        if (count == null) {
            typeMap.put(field, 1);
        } else {
            typeMap.put(field, count + 1);
        }
    }

    /**
     * 将当前所有统计数据导出为 JSON。
     */
    public static JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            if (counters.isEmpty()) return root;
            // The output mirrors the map level by level, with each Integer count becoming a JSON
            // number, e.g. {"5":{"m":{"k":2}}}; HashMap gives no key order.
            for (Map.Entry<String, Map<String, Map<String, Integer>>> eventEntry : counters.entrySet()) {
                String eventName = eventEntry.getKey();
                Map<String, Map<String, Integer>> adCodeMap = eventEntry.getValue();
                JSONObject eventObj = new JSONObject();

                if (adCodeMap != null) {
                    for (Map.Entry<String, Map<String, Integer>> adCodeEntry : adCodeMap.entrySet()) {
                        String adCode = adCodeEntry.getKey();
                        Map<String, Integer> typeMap = adCodeEntry.getValue();
                        JSONObject adCodeObj = new JSONObject();

                        if (typeMap != null) {
                            for (Map.Entry<String, Integer> typeEntry : typeMap.entrySet()) {
                                String type = typeEntry.getKey();
                                Integer count = typeEntry.getValue();
                                adCodeObj.put(type, count);
                            }
                        }

                        eventObj.put(adCode, adCodeObj);
                    }
                }

                // The put comes after the inner loops, so an exception partway through drops the
                // current event but keeps those already in root, and the partly filled root is
                // still returned.
                root.put(eventName, eventObj);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

        return root;
    }
}
