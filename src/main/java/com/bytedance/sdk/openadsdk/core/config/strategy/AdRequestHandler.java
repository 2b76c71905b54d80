/*
 * Decides from an ad's SDK config whether to finish at once or to send a signed rule request of
 * type 1, 2 or 3, and turns the reply or a timeout into a single outcome for the listener. load
 * stores the ad and listener and runs processAdInfo, which records an errorCode for the branch it
 * takes; requestType may post timeoutTask on the main handler before calling SdkContext.requestAd.
 * The two AtomicBooleans let only the first of the reply handler and the timeout decide the
 * result. Each of the three ending methods writes both codes into the ad, calls one listener
 * method, reports timing stats and then releases.
 */
package com.bytedance.sdk.openadsdk.core.config.strategy;

import android.text.TextUtils;

import com.stringguard.core.codec.StringDecoder;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import shield.runtime.builder.util.StringBuilderUtil;
import shield.runtime.strings.codec.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestHandler {

    /**
     * Set by the timeout task when it fires; once true, handleConfigResult drops any later reply.
     */
    private final AtomicBoolean resultReceived = new AtomicBoolean(false);

    /**
     * Set as soon as a reply is being handled; once true, a later timeout run does nothing.
     */
    private final AtomicBoolean requestSent = new AtomicBoolean(false);

    private AdModel adInfo;

    private AdListener listener;

    /**
     * Branch taken by processAdInfo: -1 for no SDK config, 0 for disabled, 1 for extra items
     * present, 2 to 7 for the later branches; load returns it and applyResultToAd copies it into
     * the ad.
     */
    private int errorCode = -1;

    /**
     * Outcome code given to finishWithCode or notifyResult, either a 1000xx value or the reply's
     * start value; notifyFailed leaves it unchanged, so it stays -1 on those paths.
     */
    private long resultCode = -1;

    private int slotType;

    /**
     * Set by callers; reportStats derives durations from these and reports -1 for any difference
     * that comes out negative.
     */
    private long startTime = -1L;
    private long endTime = -1L;

    private long responseTime = -1L;

    /**
     * Filled only when a rule does not pass; otherwise the report carries null.
     */
    private String rawKey;

    /**
     * Posted only when the config gives a positive timeout; if no reply has been handled yet, it
     * marks the result received so a late reply is dropped, and it finishes with 100003.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (requestSent.get()) {
                return;
            }
            resultReceived.set(true);
            finishWithCode(100003L);
        }
    };

    public AdRequestHandler(int slotType) {
        this.slotType = slotType;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setEndTime(long time) {
        endTime = time;
    }

    private void setResponseTime(long time) {
        responseTime = time;
    }

    /**
     * Returns the errorCode that processAdInfo sets synchronously, while a request's final outcome
     * reaches the listener later. Example: a config whose enable flag is 0 returns 0, and onFailed
     * has already been called.
     */
    public long load(AdModel ad, AdListener listener) {
        this.listener = listener;
        this.adInfo = ad;
        processAdInfo(ad, listener);
        return errorCode;
    }

    // 根据下发配置决定请求类型，或直接结束
    private void processAdInfo(AdModel ad, AdListener listener) {
        // A missing config fails at once with errorCode -1, before any flag is read.
        JSONObject sdkConfig = ad.getSdkConfig();
        if (sdkConfig == null) {
            setErrorCode(-1);
            notifyFailed();
            return;
        }
        boolean inValidWindow = false;
        // enableFlag must be non-zero to continue, ruleFlag selects the time-window path, and
        // requestFlag counts only when exactly 1.
        int enableFlag = sdkConfig.optInt(TextDecoder.decode(new byte[]{}, 193), 0);
        int ruleFlag = sdkConfig.optInt(StringDecoder.decodeString(new byte[]{}, 100), 0);
        boolean requestFlag = sdkConfig.optInt(TextDecoder.decode(new byte[]{}, 93), 0) == 1;
        if (enableFlag == 0) {
            setErrorCode(0);
            notifyFailed();
            return;
        }
        // Ads that carry extra items are not handled here and fail with errorCode 1.
        if (!TextUtils.isEmpty(ad.getExtraItems())) {
            setErrorCode(1);
            notifyFailed();
            return;
        }
        // With ruleFlag 0 the window is never checked: requestFlag sends a type 1 request
        // (errorCode 3), otherwise it finishes at once with 100002 (errorCode 2).
        if (ruleFlag == 0) {
            if (requestFlag) {
                setErrorCode(3);
                requestPrimary(ad, listener);
                return;
            }
            setErrorCode(2);
            finishWithCode(100002L);
            return;
        }
        // The ad is inside the window when the gap between now in seconds and AdUtils2.getAdScore
        // is at most validSeconds; a value of 0 or less keeps the window false. Example:
        // validSeconds 600, now 1000000 and score 999700 give a gap of 300, so the window holds.
        long validSeconds = sdkConfig.optLong(StringDecoder.decodeString(new byte[]{}, 48), 0L);
        if (validSeconds > 0L) {
            double adTime = AdUtils2.getAdScore(ad);
            if (Math.abs(System.currentTimeMillis() / 1000L - adTime) <= validSeconds) {
                inValidWindow = true;
            }
        }
        // In the window, no requestFlag finishes with 100002 (4) and requestFlag sends type 1 (6);
        // outside it, no requestFlag sends type 2 (5) and requestFlag sends type 3 (7).
        if (inValidWindow) {
            if (!requestFlag) {
                setErrorCode(4);
                finishWithCode(100002L);
                return;
            }
            setErrorCode(6);
            requestPrimary(ad, listener);
            return;
        }
        if (!requestFlag) {
            setErrorCode(5);
            requestSecondary(ad, listener);
            return;
        }
        setErrorCode(7);
        requestTertiary(ad, listener);
    }

    private void requestPrimary(AdModel ad, AdListener listener) {
        requestType(1, ad, listener);
    }

    private void requestSecondary(AdModel ad, AdListener listener) {
        requestType(2, ad, listener);
    }

    private void requestTertiary(AdModel ad, AdListener listener) {
        requestType(3, ad, listener);
    }

    /**
     * The callback runs handleConfigResult and logs and swallows any exception it throws.
     */
    private void requestType(final int type, final AdModel ad, final AdListener listener) {
        JSONObject sdkConfig = ad.getSdkConfig();
        long timeout = sdkConfig == null ? 0 : sdkConfig.optLong(TextDecoder.decode(new byte[]{}, 8), 0L);
        if (timeout > 0) {
            // The same timeoutTask instance is posted each time, so release can cancel it with
            // removeCallbacks.
            MainHandler.getHandler().postDelayed(timeoutTask, timeout);
        }
        JSONObject jsonObject = buildRequestBody(type, ad);
        SdkContext.getInstance().requestAd(jsonObject, new ConfigCallback<RuleConfig>() {
            @Override
            public void onResult(RuleConfig rule, long start, long end) {
                try {
                    handleConfigResult(type, ad, rule, start);
                } catch (Exception e) {
                    Logger2.logException(e);
                    e.getMessage();
                }
            }
        });
    }

    /**
     * Wraps one signed parameter object in an array and adds the request type; a JSONException
     * leaves whatever was already put.
     */
    private JSONObject buildRequestBody(int type, AdModel ad) {
        JSONObject requestBody = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            array.put(buildParams(ad, type));
            requestBody.put(TextDecoder.decode(new byte[]{}, 139), array);
            requestBody.put(TextDecoder.decode(new byte[]{}, 118), type);
        } catch (JSONException e) {
            e.getMessage();
        }
        return requestBody;
    }

    /**
     * A reply is dropped if the timeout already fired. A null rule or a success code goes straight
     * to notifyResult(false, start). Otherwise start must equal 20000, a rule must exist under the
     * slot and ad key, and the rule must have the first checked field; failing these finishes with
     * 100001, 100004 or 100005 in that order.
     */
    private void handleConfigResult(int type, AdModel ad, RuleConfig rule, long start) throws JSONException {
        if (resultReceived.get()) return;
        requestSent.set(true);
        if (rule != null && !rule.isSuccessCode()) {
            if (start != 20000L) {
                finishWithCode(100001L);
                return;
            }

            String key = RuleConfig.buildKey(ad.getAdId(), ad.getSlotId());
            JSONObject rfRuleJson = TextUtils.isEmpty(key) ? null : rule.rules.get(key);
            if (rfRuleJson == null) {
                finishWithCode(100004L);
                return;
            }

            if (rfRuleJson.has(TextDecoder.decode(new byte[]{}, 233))) {
                boolean passed = rfRuleJson.optBoolean(TextDecoder.decode(new byte[]{}, 90));
                if (passed) {
                    // For type 2 or 3, both the new raw JSON and the extra string must be
                    // non-empty (else 100006); they replace the raw JSON and are merged into the
                    // extra map before success. Type 1 succeeds with no changes to the ad.
                    if (type == 2 || type == 3) {
                        String rawJson = rfRuleJson.optString(TextDecoder.decode(new byte[]{}, 103));
                        String extraString = rfRuleJson.optString(StringDecoder.decodeString(new byte[]{}, 106));
                        if (TextUtils.isEmpty(rawJson) || TextUtils.isEmpty(extraString)) {
                            finishWithCode(100006L);
                            return;
                        }
                        ad.setRawJson(rawJson);
                        ad.setExtraMap(jsonToMap(new JSONObject(extraString), ad.getExtraMap()));
                    }
                    notifyResult(true, 100000L);
                    return;
                }

                // A rule that did not pass keeps rawKey for the stats report and yields result
                // false with 100007.
                rawKey = rfRuleJson.optString(TextDecoder.decode(new byte[]{}, 240));

                notifyResult(false, 100007L);
                return;
            }
            finishWithCode(100005L);
            return;
        }
        notifyResult(false, start);
    }

    /**
     * Ending for outcomes with no true or false result; the listener is read before release clears
     * it.
     */
    private void finishWithCode(long code) {
        resultCode = code;
        applyResultToAd();
        AdModel ad = adInfo;
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onCodeFinished();
        }
        reportStats(ad);
        release();
    }


    private void notifyResult(boolean result, long code) {
        resultCode = code;
        applyResultToAd();
        AdModel ad = adInfo;
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onResult(result, code);
        }
        reportStats(ad);
        release();
    }

    /**
     * Ending for processAdInfo's early failures; resultCode is not set here.
     */
    private void notifyFailed() {
        applyResultToAd();
        AdModel ad = adInfo;
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onFailed();
        }
        reportStats(ad);
        release();
    }

    private void applyResultToAd() {
        AdModel ad = adInfo;
        if (ad != null) {
            ad.setErrorCode(errorCode);
            ad.setElapsedTime(resultCode);
        }

    }

    /**
     * After this, later ending calls reach no listener, and any pending timeout is cancelled.
     */
    public void release() {
        listener = null;
        MainHandler.getHandler().removeCallbacks(timeoutTask);
    }

    /**
     * Copies every non-empty key into previous, or into a new HashMap when previous is null,
     * overwriting equal keys; a null JSON returns previous as it is, even when null.
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject, Map<String, Object> previous) {
        if (jsonObject == null) return previous;
        Map<String, Object> map = previous;
        if (map == null) {
            map = new HashMap<>();
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key)) continue;
            map.put(key, jsonObject.opt(key));
        }
        return map;
    }

    /**
     * The extra map becomes a JSON string, left empty when the map is null or empty; any exception
     * yields a partly filled or empty object.
     */
    private JSONObject buildParams(AdModel ad, int type) {
        JSONObject obj = new JSONObject();
        try {
            String adId = ad.getAdId();
            String rawJson = ad.getRawJson();
            Map<String, Object> extraMap = ad.getExtraMap();
            String extraString = "";
            if (extraMap != null) {
                JSONObject extraJsonObj = new JSONObject();
                Set<Map.Entry<String, Object>> entries = extraMap.entrySet();
                if (!entries.isEmpty()) {
                    for (Map.Entry<String, Object> entry : entries) {
                        extraJsonObj.put(entry.getKey(), entry.getValue());
                    }
                }
                if (extraJsonObj.length() > 0) {
                    extraString = extraJsonObj.toString();
                }
            }
            String slotId = ad.getSlotId();
            fillSignedParams(adId, rawJson, extraString, slotId, type, obj);
        } catch (Exception ignore) {
        }
        return obj;
    }

    private void fillSignedParams(String adId, String rawJson, String extraString, String slotId, int type, JSONObject json) throws JSONException {
        // The sign is the upper-cased HashUtils digest of the ad id, time in seconds, raw JSON,
        // extra string and slot id appended in that order; the same values are also put into the
        // body beside the sign.
        int timeSec = (int) (System.currentTimeMillis() / 1000);
        StringBuilder signBuilder = new StringBuilder();
        StringBuilderUtil.appendString(new byte[]{}, 18, signBuilder, adId);
        StringBuilderUtil.appendInt(new byte[]{}, 206, signBuilder, timeSec);
        StringBuilderUtil.appendString(new byte[]{}, 30, signBuilder, rawJson);
        StringBuilderUtil.appendString(new byte[]{}, 41, signBuilder, extraString);
        String sign = HashUtils.digest(signBuilder.append(StringDecoder.decodeString(new byte[]{}, 180)).append(slotId).toString()).toUpperCase();

        json.put(StringDecoder.decodeString(new byte[]{}, 242), adId);
        json.put(StringDecoder.decodeString(new byte[]{}, 205), timeSec);
        json.put(StringDecoder.decodeString(new byte[]{}, 148), rawJson);
        json.put(TextDecoder.decode(new byte[]{}, 39), extraString);
        json.put(TextDecoder.decode(new byte[]{}, 47), slotId);
        json.put(TextDecoder.decode(new byte[]{}, 140), sign);
    }

    private void setErrorCode(int code) {
        errorCode = code;
    }

    /**
     * responseTime is stamped even when errorCode 0 skips the report. Otherwise durations, both
     * codes, rawKey and, with an ad, its configured timeout (-1 with no config) go to
     * EventReporter; exceptions are swallowed.
     */
    private void reportStats(AdModel adModel) {
        setResponseTime(System.currentTimeMillis());
        if (errorCode == 0) {
            return;
        }
        JSONObject report = new JSONObject();
        try {
            String slotStrName = AdUtils2.getDisplayName(slotType);

            // Example: start 1000, end 1300 and response 1450 give request 300, response 150 and
            // total 450.
            long reqTime = endTime - startTime < 0 ? -1 : (endTime - startTime);
            report.put(TextDecoder.decode(new byte[]{}, 61), reqTime);
            long respTime = responseTime - endTime < 0 ? -1 : (responseTime - endTime);
            report.put(StringDecoder.decodeString(new byte[]{}, 124), respTime);
            long totalTime = responseTime - startTime < 0 ? -1 : (responseTime - startTime);
            report.put(StringDecoder.decodeString(new byte[]{}, 181), totalTime);
            report.put(TextDecoder.decode(new byte[]{}, 47), errorCode);
            report.put(TextDecoder.decode(new byte[]{}, 96), resultCode);
            report.put(StringDecoder.decodeString(new byte[]{}, 232), rawKey);
            if (adModel != null) {
                long timeout = adModel.getSdkConfig() == null ? -1 : adModel.getSdkConfig().optLong(StringDecoder.decodeString(new byte[]{}, 8), 0L);
                report.put(StringDecoder.decodeString(new byte[]{}, 31), timeout);
            }
            EventReporter.reportJsonPayload(adModel, slotStrName, report);
        } catch (Exception ignore) {
        }
    }
}
