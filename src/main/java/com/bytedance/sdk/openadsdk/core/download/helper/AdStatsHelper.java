/*
 * Builds and runs a background task that reports one ad event for a request. The constructor reads
 * a JSON string embedded in the request's extra object and turns it into cached event parameters
 * and an ad model. On SDK versions 4400 and up, it refreshes that model from the request's params
 * when they describe different content. run() lets the SDK interceptor take the event first.
 * Otherwise, when the skip flag is set or the request tag is one of the known keys, it reports the
 * event through EventReporter under the cached tag. Both the constructor and run() swallow any
 * exception, so a failure only drops the report.
 */
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;

import java.util.function.Function;

import app.strings.cipher.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatsHelper {
    /**
     * Null or empty keys return false before any constant is decoded. Otherwise this is an exact,
     * case-sensitive String.equals match against twenty decoded constants, and the first match
     * ends the chain.
     */
    private static boolean matchesKnownKey(String key) {
        return !TextUtils.isEmpty(key) && (com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 157).equals(key) || StringDecoder.decodeString(new byte[]{}, 177).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 188).equals(key) || StringDecoder.decodeString(new byte[]{}, 164).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 121).equals(key) || StringDecoder.decodeString(new byte[]{}, 58).equals(key) || StringDecoder.decodeString(new byte[]{}, 247).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 155).equals(key) || StringDecoder.decodeString(new byte[]{}, 122).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 191).equals(key) || StringDecoder.decodeString(new byte[]{}, 97).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 45).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 167).equals(key) || StringDecoder.decodeString(new byte[]{}, 117).equals(key) || StringDecoder.decodeString(new byte[]{}, 142).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 61).equals(key) || StringDecoder.decodeString(new byte[]{}, 18).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 44).equals(key) || com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 91).equals(key) || StringDecoder.decodeString(new byte[]{}, 176).equals(key));
    }

    /**
     * Reads one string field and parses it as a nested JSON object. The result is null for a null
     * object, a missing or empty field, or malformed JSON; malformed JSON is also logged.
     */
    public static JSONObject parseJsonObject(JSONObject object) {
        if (object != null) {
            String json = object.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 177));
            if (!TextUtils.isEmpty(json)) {
                try {
                    return new JSONObject(json);
                } catch (JSONException e) {
                    Logger2.error(e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Plain substring test against one decoded token. A null or empty text returns false without
     * decoding.
     */
    public static boolean containsToken(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.contains(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 11));
    }

    /**
     * cacheInfo and cacheEntry come only from the JSON embedded in the request's extra object.
     * While that data is absent or unparsable they stay null, and run() then skips the reporting
     * branch.
     */
    public static class ReportTask extends NamedRunnable {
        private AdRequest adRequest;
        private EventParamsBuilder cacheInfo;
        private AdModel cacheEntry;
        /**
         * When true, the reporting branch runs whatever the request tag is.
         */
        private boolean skipCheck = false;
        /**
         * This is the interceptor as it was when the task was built, so replacing the manager's
         * interceptor later does not change a task already created.
         */
        private Function<SparseArray<Object>, Object> handler;

        @Override
        public void run() {
            // A request the constructor could not parse still reaches the interceptor, provided
            // the request itself is non-null.
            try {
                AdRequest request = this.adRequest;
                if (request == null) {
                    return;
                }
                String tag = request.getTag();
                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 251), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 101)).append(this.adRequest.getEventName()).append(StringDecoder.decodeString(new byte[]{}, 117)).append(tag).toString());
                EventParamsBuilder info = this.cacheInfo;
                // The cached tag wins over the request tag when present, so the interceptor sees
                // the same tag the later report uses.
                if (info != null && !TextUtils.isEmpty(info.tag)) {
                    tag = this.cacheInfo.tag;
                }
                if (handler != null) {
                    ParamMap params = new ParamMap<>().add(StringDecoder.decodeString(new byte[]{}, 60), tag).add(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 250), this.adRequest.getEventName()).add(StringDecoder.decodeString(new byte[]{}, 137), cacheEntry.toJson().toString());
                    // The interceptor gets a type-2 request with the params map at index 0 and a
                    // Boolean result type. Only a non-null true consumes the event and ends the
                    // task; null or false falls through to normal reporting.
                    Object result = handler.apply(RequestBuilder.builder().setType(2).setResultClass(Boolean.class).putParam(0, params).build());
                    if (result != null && (Boolean) result) {
                        return;
                    }
                }
                // All four values must be present. A task whose constructor failed, or whose
                // request lacks a tag or event name, ends here silently.
                if (this.cacheInfo != null && cacheEntry != null && !TextUtils.isEmpty(this.adRequest.getTag()) && !TextUtils.isEmpty(this.adRequest.getEventName())) {
                    JSONObject extra = AdStatsHelper.parseJsonObject(this.adRequest.getExtra());
                    String cacheTag = this.cacheInfo.tag;
                    // Reporting happens only on this true branch. A request with an unknown tag
                    // and skipCheck false produces no report.
                    if (shouldSkip(this.adRequest.getTag())) {
                        String eventName = this.adRequest.getEventName();
                        // One decoded event name is never reported on this path.
                        if (StringDecoder.decodeString(new byte[]{}, 255).equals(eventName)) {
                            return;
                        }
                        // One field is removed from the extra object, and a key built from the
                        // cached model is added in its place, before reporting.
                        extra.remove(StringDecoder.decodeString(new byte[]{}, 154));
                        extra.putOpt(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 181), AdConfig3.buildKey(cacheEntry));
                        EventReporter.reportJsonEvent(cacheEntry, cacheTag, this.adRequest.getEventName(), extra);
                    }
                }
            } catch (Throwable e) {
            }
        }

        /**
         * Parses the request's extra object into cacheInfo and cacheEntry. On newer SDK versions
         * it may then replace adRequest with a rebuilt request, so run() can see a different
         * request object than the caller passed in.
         */
        private ReportTask(AdRequest adRequest, boolean skipCheck) {
            super(StringDecoder.decodeString(new byte[]{}, 29));
            this.adRequest = adRequest;
            this.skipCheck = skipCheck;
            this.handler = AdSdkManager.getInstance().getInterceptor();
            if (adRequest != null && adRequest.getExtra() != null) {
                JSONObject extra = adRequest.getExtra();
                if (extra == null) {
                    return;
                }
                String rawJson = extra.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 154));
                if (TextUtils.isEmpty(rawJson)) {
                    return;
                }
                // A parse or put failure anywhere below keeps whatever fields were already
                // assigned and leaves the task usable.
                try {
                    JSONObject parsed = new JSONObject(rawJson).optJSONObject(StringDecoder.decodeString(new byte[]{}, 79));
                    EventParamsBuilder pending = EventParamsBuilder.fromJson(parsed);
                    this.cacheInfo = pending;
                    // A null builder leaves cacheInfo null, which disables the reporting branch in
                    // run().
                    if (pending == null) {
                        return;
                    }
                    pending.setTag(adRequest.getTag());
                    this.cacheInfo.setEventName(adRequest.getEventName());
                    this.cacheEntry = this.cacheInfo.adContext;
                    // Below version 4400 the cached model is used exactly as parsed, even if the
                    // request's params differ.
                    if (SdkConfig.sdkVersion < 4400) {
                        return;
                    }
                    JSONObject params = adRequest.getParams();
                    if (params != null) {
                        AdModel entry = this.cacheEntry;
                        if (entry != null) {
                            // If the params describe the same ad as the cached model, the cached
                            // data is kept as is.
                            if (isSameContent(params, entry.getParsedJson())) {
                                return;
                            }
                            this.cacheEntry.setRawJson(params.toString());
                            // optLong returns 0 for a missing field, so the timestamp becomes the
                            // string "0".
                            this.cacheEntry.setTimestamp(String.valueOf(params.optLong(StringDecoder.decodeString(new byte[]{}, 104))));
                            JSONObject entryJson = this.cacheEntry.toJson();
                            // The updated model JSON is written back into the parsed object and
                            // the builder is rebuilt from it. That way cacheInfo and cacheEntry
                            // both describe the refreshed model.
                            parsed.put(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 163), entryJson);
                            EventParamsBuilder updated = EventParamsBuilder.fromJson(parsed);
                            if (updated == null) {
                                return;
                            }
                            this.cacheInfo = updated;
                            updated.setEventName(adRequest.getEventName());
                            String tag = adRequest.getTag();
                            String eventName = adRequest.getEventName();
                            // The rebuilt request keeps the tag, event name and extra object, but
                            // its params become the refreshed model's JSON.
                            this.adRequest = AdRequest.builder().setTag(tag).setEventName(eventName).setParams(entryJson).setExtra(extra);
                            this.cacheEntry = this.cacheInfo.adContext;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }

        private Context getContext() {
            return SdkContext.getContext();
        }

        // True when both objects carry the same non-zero ids and the same key (or text as fallback).
        private boolean isSameContent(JSONObject current, JSONObject cached) {
            if (current == null || cached == null) {
                return false;
            }
            long primaryId = current.optLong(StringDecoder.decodeString(new byte[]{}, 64));
            long otherPrimaryId = cached.optLong(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 150));
            String textA = current.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 131));
            String textB = cached.optString(com.guard.text.codec.StringDecoder.decodeString(new byte[]{}, 32));
            long secondaryId = current.optLong(StringDecoder.decodeString(new byte[]{}, 99));
            long otherSecondaryId = cached.optLong(StringDecoder.decodeString(new byte[]{}, 67));
            String keyA = current.optString(StringDecoder.decodeString(new byte[]{}, 96));
            String keyB = cached.optString(StringDecoder.decodeString(new byte[]{}, 167));
            // Both ids must be non-zero and equal on each side. For example, primary 5/5 with
            // secondary 7/7 continues, while 0/0 returns false even though the two values are
            // equal.
            if (primaryId == 0 || primaryId != otherPrimaryId || secondaryId == 0 || secondaryId != otherSecondaryId) {
                return false;
            }
            // If either key is empty, the text fields decide. For example, keys "" and "k" with
            // texts "t" and "t" give true.
            if (TextUtils.isEmpty(keyA) || TextUtils.isEmpty(keyB)) {
                return TextUtils.equals(textA, textB);
            }
            return TextUtils.equals(keyA, keyB);
        }

        public static ReportTask create(AdRequest request, boolean skipCheck) {
            return new ReportTask(request, skipCheck);
        }

        /**
         * skipCheck short-circuits the known-key lookup, so the decoded constants are not compared
         * when it is true.
         */
        private boolean shouldSkip(String key) {
            return skipCheck || AdStatsHelper.isKnownKey(key);
        }
    }

    /**
     * Public entry to the private known-key match; the result is the same for every input.
     */
    public static boolean isKnownKey(String key) {
        return matchesKnownKey(key);
    }
}
