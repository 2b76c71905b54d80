/*
 * Builds and sends per-ad event data from a JSON response. afterToJson2 picks one item from an
 * array in the response, reads text and id fields from two nested objects, and stores them in a
 * map in hashMaps, keyed by the response's ad id. tjEvent and tjShowEvent later look up that same
 * map, add a value to it and pass it to a sender. setAdType must run before afterToJson2 for the
 * type to be recorded, and either event method does nothing for an ad id whose map was never
 * built.
 */
package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

import com.guard.text.codec.TextDecoder;
import com.lwiwm.adapter.kuaishou.KuaishouAdapter;
import com.core.NativeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.banner.manager.AdRequest;
import app.core.media.jni.Logger2;
import app.core.media.jni.EventSender;
import app.service.registry.ServiceRegistry;
import app.analytics2.ActivityBridge;
import app.common.text.codec.strings.StringDecoder;

import lib.log.core.output.AdInitListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KsGroupAgent {

    /**
     * Ad id to field map. tjEvent and tjShowEvent write into the stored map itself, so values they
     * add stay in every later event for that ad. A new afterToJson2 call with the same id replaces
     * the whole map.
     */
    public static HashMap<String, HashMap> hashMaps = new HashMap<>();

    private static List<Object> ksAdInfos = new ArrayList<>();

    /**
     * Ad slot id to ad type, filled by setAdType. Ids never registered give null in the built map.
     */
    public static HashMap<String, String> adTypeMap = new HashMap<>();

    public static void afterToJson2(
        JSONObject jsonObject) {
        String adId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 3));
        // optString gives "" when the key is missing. new JSONArray("") then throws, the outer
        // catch takes it, and no map is stored.
        String itemsJson = jsonObject.optString(TextDecoder.decode(new byte[]{}, 180));
        String message = TextDecoder.decode(new byte[]{}, 224) + jsonObject;
        AdInitListener.log(TextDecoder.decode(new byte[]{}, 165), message);
        try {
            JSONArray rawArray = new JSONArray(itemsJson);
            JSONObject curItem = null;
            // The loop stops at the first item whose text contains the marker. When no item
            // matches, curItem is left as the last item, so it is null only for an empty array.
            for (int i = 0; i < rawArray.length(); i++) {
                curItem = rawArray.getJSONObject(i);
                String jsonItem = curItem.toString();
                if (jsonItem.contains(TextDecoder.decode(new byte[]{}, 173))) {
                    break;
                }
            }
            if (curItem == null) {
                return;
            }
            // get throws when a key is missing, and the cast throws when the value is not an
            // object. Both land in the outer catch, so nothing is stored.
            JSONObject primaryInfo = (JSONObject) curItem.get(StringDecoder.decode(new byte[]{}, 253));
            JSONObject detailInfo = (JSONObject) curItem.get(StringDecoder.decode(new byte[]{}, 81));

            String primaryText = null;
            try {
                primaryText = primaryInfo.optString(StringDecoder.decode(new byte[]{}, 185), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            String secondaryText = null;
            try {
                secondaryText = primaryInfo.optString(TextDecoder.decode(new byte[]{}, 116), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Missing fields default to null here, and TextUtils.isEmpty treats null as empty.
            String firstDetail = detailInfo.optString(StringDecoder.decode(new byte[]{}, 10), null);
            String secondDetail = detailInfo.optString(TextDecoder.decode(new byte[]{}, 172), null);
            detailInfo.optString(TextDecoder.decode(new byte[]{}, 82), null);

            jsonObject.optString(StringDecoder.decode(new byte[]{}, 162));
            jsonObject.optString(StringDecoder.decode(new byte[]{}, 234));
            jsonObject.optString(StringDecoder.decode(new byte[]{}, 253));
            jsonObject.optString(StringDecoder.decode(new byte[]{}, 78));

            try {
                primaryInfo.get(StringDecoder.decode(new byte[]{}, 127)).toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                primaryInfo.get(TextDecoder.decode(new byte[]{}, 107)).toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            String itemId = null;
            try {
                // When the key is missing, get throws and itemId stays null. The null is still put
                // into the map below.
                itemId = primaryInfo.get(TextDecoder.decode(new byte[]{}, 29)).toString();
                Logger2.logWarn(StringDecoder.decode(new byte[]{}, 50), StringDecoder.decode(new byte[]{}, 142) + itemId);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            // 1: primary text missing, 2: second detail missing, 7: first detail missing
            int contentType = 0;
            // The second-detail check runs after the first-detail check, so it wins when both are
            // missing. For example, primary present with both details empty gives 2, not 7. All
            // three present leaves 0.
            if (TextUtils.isEmpty(primaryText)) {
                contentType = 1;
            } else {
                if (TextUtils.isEmpty(firstDetail)) {
                    contentType = 7;
                }
                if (TextUtils.isEmpty(secondDetail)) {
                    contentType = 2;
                }
            }
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, 224), primaryText);
            hashMap.put(StringDecoder.decode(new byte[]{}, 39), itemId);
            hashMap.put(StringDecoder.decode(new byte[]{}, 7), secondaryText);
            hashMap.put(StringDecoder.decode(new byte[]{}, 201), getAdType(adId));
            hashMap.put(TextDecoder.decode(new byte[]{}, 242), contentType);
            hashMap.put(TextDecoder.decode(new byte[]{}, 68), adId);
            // A response without an ad id is stored under the empty-string key.
            hashMaps.put(adId, hashMap);
        }

        catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private static String getAdType(String adSlotId) {
        return adTypeMap.get(adSlotId);
    }

    /**
     * Reporting is on only when the native string parses as JSON and the read field equals 1. An
     * empty string, a parse error or a missing or non-numeric field gives false.
     */
    private static boolean isReportData() {
        String encodeData = NativeUtil.XlLXjractCguISu(StringDecoder.decode(new byte[]{}, 21));
        if (TextUtils.isEmpty(encodeData)) {
            Logger2.logTrace(KuaishouAdapter.TAG, TextDecoder.decode(new byte[]{}, 56));
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(encodeData);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 54))) {
                int value = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 99));
                Logger2.logTrace(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 62) + value);
                return value == 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void setAdType(String adSlotId, String adType) {
        adTypeMap.put(adSlotId, adType);
    }

    /**
     * Runs only when reporting is on and afterToJson2 has built a map for adId. The name is
     * written into the stored map even when cacheService is null and nothing is sent.
     */
    public static void tjEvent(String adId, String name, int position) {
        HashMap hashMap = hashMaps.get(adId);
        if (isReportData() && hashMap != null) {
            hashMap.put(TextDecoder.decode(new byte[]{}, 76), name);
            if (ServiceRegistry.cacheService != null) {
                if (hashMap.size() == 0) {
                    return;
                }
                Logger2.logWarn(KuaishouAdapter.TAG, TextDecoder.decode(new byte[]{}, 152) + hashMap);
                ServiceRegistry.cacheService.logEvent(ActivityBridge.getInstance().getApplication(), StringDecoder.decode(new byte[]{}, 230), hashMap);
            }
        }
    }

    /**
     * Unlike tjEvent, this does not check isReportData. It sends whenever a map exists and
     * overwrites the previous state in the shared map.
     */
    public static void tjShowEvent(AdRequest config) {
        HashMap hashMap = hashMaps.get(config.getAdId());
        if (hashMap != null) {
            Integer state = config.getState();
            hashMap.put(StringDecoder.decode(new byte[]{}, 203), state);
            Logger2.logWarn(KuaishouAdapter.TAG, StringDecoder.decode(new byte[]{}, 150) + hashMap);
            EventSender.sendEvent(ActivityBridge.getInstance().getApplication(), TextDecoder.decode(new byte[]{}, 93), hashMap);
        }
    }

}
