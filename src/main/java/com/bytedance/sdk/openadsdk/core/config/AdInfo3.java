/*
 * Reads an ad's app details from a JSON object nested under a decoded key into string fields plus
 * a list of name/URL pairs, then lets callers check the required ones and serialize everything
 * back. The constructor does all of the parsing once, and isValid decides whether the result is
 * usable. toJson writes the parsed fields together with a score and extras that only setScore and
 * setExtras supply. The nested UrlPair parses and writes each list entry the same way, and
 * getAppName and getDownloadUrl hand the parsed name and URL on to callers.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.protection.runtime.strings.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo3 {

    private String link;
    private String name;
    private String subtitle;
    private String banner;
    private String cover;
    private String id;

    private String url;
    private String extraInfo;
    private String icon;
    private float score;
    private JSONArray extras;
    private List<UrlPair> items;
    private JSONObject config;

    /**
     * Any throwable aborts the parse silently and keeps whatever was read so far. If the nested
     * object is absent, jo becomes null and the read of id throws, so every field stays null,
     * items included, and isValid returns false.
     */
    public AdInfo3(JSONObject jo) {
        try {

            jo = jo.optJSONObject(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 0));

            id = jo.optString(StringDecoder.decodeString(new byte[]{}, 173));
            name = jo.optString(StringDecoder.decodeString(new byte[]{}, 118));
            subtitle = jo.optString(StringDecoder.decodeString(new byte[]{}, 170));

            items = new ArrayList<>();
            // This local array shadows the field, so the list is filled through this.items. A
            // non-object element gives optJSONObject null, UrlPair then throws, and the parse
            // stops there, leaving url and every later field null.
            JSONArray items = jo.optJSONArray(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 139));
            if (items != null) {
                for (int i = 0; i < items.length(); i++) {
                    UrlPair item = new UrlPair(items.optJSONObject(i));
                    this.items.add(item);
                }
            }
            url = jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 123));

            // optString yields an empty string for a missing key, which triggers the fallback to a
            // second key, so link comes from the first of the two keys that is non-empty.
            link = jo.optString(StringDecoder.decodeString(new byte[]{}, 39));
            if (TextUtils.isEmpty(link)) {
                link = jo.optString(StringDecoder.decodeString(new byte[]{}, 209));
            }
            icon = jo.optString(StringDecoder.decodeString(new byte[]{}, 146));
            cover = jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 23));
            banner = jo.optString(StringDecoder.decodeString(new byte[]{}, 84));
            extraInfo = jo.optString(StringDecoder.decodeString(new byte[]{}, 68));

            config = jo.optJSONObject(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 114));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Requires non-empty id, name, subtitle, url and cover and at least one parsed pair; link,
     * icon, banner, extraInfo and config may be missing. The list is created only after the first
     * three reads succeed, so a null items means the parse failed early.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (TextUtils.isEmpty(getSubtitle())) {
            return false;
        }
        if (items == null || items.size() == 0) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (TextUtils.isEmpty(cover)) {
            return false;
        }
        return true;
    }

    public String getIcon() {
        return icon;
    }

    public String getCover() {
        return cover;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getId() {
        return id;
    }

    /**
     * Each put sits in its own try, so one failing key is logged without losing the rest. A null
     * value removes the key in org.json, so extras or config that were never set are simply absent
     * from the output.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 124), id);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 172), name);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 182), subtitle);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 2), link);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        {
            JSONArray jsonArray = new JSONArray();
            // Needs items to be non-null; after a successful parse it holds every pair in source
            // order.
            for (UrlPair item : items) {
                jsonArray.put(UrlPair.toJson(item));
            }
            try {
                jo.put(StringDecoder.decodeString(new byte[]{}, 187), jsonArray);
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
        }
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 98), url);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            // score is a float widened to double; a NaN or infinite value makes put throw, which
            // is logged and leaves the key out.
            jo.put(StringDecoder.decodeString(new byte[]{}, 156), score);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 61), extras);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 166), cover);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 29), banner);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 231), icon);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 111), extraInfo);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        try {
            jo.put(StringDecoder.decodeString(new byte[]{}, 186), config);
        } catch (JSONException e) {
            Logger2.logThrowable(e);
        }
        return jo.toString();
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setExtras(JSONArray array) {
        extras = array;
    }


    /**
     * One entry of the parsed list: a name and a URL, each an empty string when its key is
     * missing. The constructor needs a non-null object and toJson a non-null item.
     */
    public static class UrlPair {
        private final String name;
        private final String url;

        public UrlPair(JSONObject jo) {
            name = jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 195));
            url = jo.optString(app.protection.strings.codec.decode.StringDecoder.decodeString(new byte[]{}, 119));
        }

        public static JSONObject toJson(UrlPair item) {
            return item.buildJson();
        }

        private JSONObject buildJson() {
            JSONObject jo = new JSONObject();
            try {
                jo.put(StringDecoder.decodeString(new byte[]{}, 22), url);
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
            try {
                jo.put(StringDecoder.decodeString(new byte[]{}, 89), name);
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
            return jo;
        }
    }

    // The download dialog reads the app's name and address from this material; the rest no parse fills.
    private String md5;
    private Object rewardData;
    private boolean success;
    private String body;

    public String getAppName() {
        return name;
    }

    public String getDownloadUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public void setRewardData(Object rewardData) {
        this.rewardData = rewardData;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getBody() {
        return body;
    }
}
