/*
 * Captures a few fields of a JSON payload into a shared static template map, then for each ad
 * request copies that template, adds the request's id, type and data, and files the copy in a
 * registry keyed by request id. emSong must publish a template first, or tjEvent does nothing.
 * tjEvent may also report the copy, depending on a native config that isReportData reads on every
 * call. tjShowEvent later looks up the stored map by the same request id and sends it. All state
 * is static and shared by every caller.
 */
package com.baidu.mobads.sdk.internal;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.logtags.TagHolder;
import com.core.NativeUtil;
import com.strings.codec.text.TextDecoder;

import java.util.HashMap;

import ads.banner.manager.AdRequest;
import app.core.media.jni.EventSender;
import app.core.media.jni.Logger2;
import app.service.registry.ServiceRegistry;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback.ContextHolder;
import app.analytics2.ActivityBridge;
import app.util.strings.builder.StringHelper;
import app.util.text.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {

    /**
     * Holds the template from the latest emSong, or null when both checked fields were empty;
     * tjEvent replaces it with each enriched copy, so the next request starts from the previous
     * request's map, with the same four keys overwritten.
     */
    public static HashMap map1;
    /**
     * Keyed by String.valueOf of the request id; a repeated id replaces the earlier entry, and
     * nothing in this class removes entries.
     */
    private static HashMap<String, HashMap> common_maps = new HashMap<>();

    public static void emSong(JSONObject json) {
        // The content is a decoded prefix followed by the JSON object's string form.
        String content = StringDecoder.takePerformance(new byte[]{}, 78) + json;
        String prefix = TextDecoder.decode(new byte[]{}, 180);
        // A 9,500-character content is logged as chunks starting at 0, 4000 and 8000; the first
        // two use appendChunkTag and the last, 1,500 characters, uses appendLastChunkTag.
        if (content.length() > 4000) {
            // Log long content in chunks of 4000 characters
            for (int start = 0; start < content.length(); start = start + 4000) {
                int end = start + 4000;
                // When the length is an exact multiple, such as 8000, the chunk at 4000 has end
                // equal to the length and takes the last-chunk branch.
                if (end < content.length()) {
                    StringBuilder builder = StringHelper.newBuilder(prefix);
                    Log.i(StringHelper.appendChunkTag(new byte[]{61}, 98, builder, start), content.substring(start, end));
                } else {
                    StringBuilder builder = StringHelper.newBuilder(prefix);
                    Log.i(StringHelper.appendLastChunkTag(new byte[]{}, 89, builder, start), content.substring(start, content.length()));
                }
            }
        } else {
            Log.i(TextDecoder.decode(new byte[]{}, 96), content);
        }
        // optString returns an empty string for absent keys, so missing fields become "" rather
        // than null.
        String jsonObject1 = json.optString(StringDecoder.takePerformance(new byte[]{}, 127));
        String jsonObject2 = json.optString(TextDecoder.decode(new byte[]{}, 202));
        String jsonObject3 = json.optString(StringDecoder.takePerformance(new byte[]{}, 207));
        json.optString(StringDecoder.takePerformance(new byte[]{}, 139));
        String jsonObject5 = json.optString(StringDecoder.takePerformance(new byte[]{}, 48));

        HashMap map = new HashMap();
        map.put(StringDecoder.takePerformance(new byte[]{}, 121), jsonObject2);
        map.put(TextDecoder.decode(new byte[]{}, 214), jsonObject3);
        map.put(TextDecoder.decode(new byte[]{}, 145), jsonObject1);
        map1 = null;
        // The template is published if either the third or the fifth field is non-empty, even when
        // the others are empty; the fifth field is checked here but never stored in the map.
        if (TextUtils.isEmpty(jsonObject3) && TextUtils.isEmpty(jsonObject5)) {
            Logger2.logWarn(TagHolder.TAG, TextDecoder.decode(new byte[]{}, 104) + map);
        } else {
            map1 = map;
        }
    }

    /**
     * Returns true only when the native config string parses as JSON, contains the checked key and
     * holds the int 1; an empty config, a parse or getInt failure, or any other value gives false.
     */
    private static boolean isReportData() {
        boolean result = false;
        String config = NativeUtil.XlLXjractCguISu(TextDecoder.decode(new byte[]{}, 141));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jsonObject = new JSONObject(config);
                if (jsonObject.has(TextDecoder.decode(new byte[]{}, 65))) {
                    int reportFlag = jsonObject.getInt(TextDecoder.decode(new byte[]{}, 98));
                    Logger2.logTrace(TagHolder.TAG, TextDecoder.decode(new byte[]{}, 117) + reportFlag);
                    if (reportFlag == 1) {
                        result = true;
                    }
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Logger2.logTrace(TagHolder.TAG, TextDecoder.decode(new byte[]{}, 120));
        }
        return false;
    }

    /**
     * Enriching and storing the map happen whether or not reporting is enabled; only the report
     * call depends on the flag.
     */
    public static void tjEvent(AdRequest adRequest, String data) {
        if (map1 != null) {
            // Each tracked request keeps its own copy of the configured fields
            map1 = new HashMap(map1);
            map1.put(TextDecoder.decode(new byte[]{}, 82), adRequest.getId());
            map1.put(TextDecoder.decode(new byte[]{}, 147), adRequest.getType());
            map1.put(TextDecoder.decode(new byte[]{}, 139), data);
            // The fourth added entry always starts at the integer 0.
            map1.put(StringDecoder.takePerformance(new byte[]{}, 86), 0);
            common_maps.put(String.valueOf(adRequest.getId()), map1);
            // The native config is re-read for every request, and a null cacheService skips the
            // report without error.
            if (isReportData() && ServiceRegistry.cacheService != null) {
                ContextHolder service = ServiceRegistry.cacheService;
                Application application = ActivityBridge.getInstance().getApplication();
                HashMap hashMap = map1;
                service.report(application, TextDecoder.decode(new byte[]{}, 16), hashMap);
            }
        }
    }

    public static void tjShowEvent(AdRequest adRequest) {
        // If tjEvent stored nothing for this id, for example because no template was set, the
        // lookup yields null and null is what gets sent.
        HashMap map = common_maps.get(String.valueOf(adRequest.getId()));
        EventSender.send(ActivityBridge.getInstance().getApplication(), StringDecoder.takePerformance(new byte[]{}, 156), map);
    }
}
