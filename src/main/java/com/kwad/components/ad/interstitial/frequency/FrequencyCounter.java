/*
 * Keeps a per-day count of interstitial shows as JSON in preferences. recordShow adds to the
 * stored count when its timestamp falls on the same calendar day as now, and otherwise restarts at
 * 1 with the current time. getCount returns the stored count only on that same day, and 0
 * otherwise. Same-day checks compare the two timestamps formatted with the shared date pattern.
 */
package com.kwad.components.ad.interstitial.frequency;

import android.content.Context;
import android.text.TextUtils;

import com.stringprotect.runtime.core.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.json.JsonModel;
import com.kwad.sdk.utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class FrequencyCounter extends JsonModel {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 91));

    /**
     * 最后一次记录的时间戳，跨天后计数重置
     */
    public long timestamp = -1;

    /**
     * 当天记录的次数
     */
    public int count = 0;

    /**
     * Returns false when either timestamp is not positive, so the default -1 never matches today.
     * A formatting error also gives false.
     */
    private static boolean isSameDay(long t1, long t2) {
        if (t1 > 0 && t2 > 0) {
            try {
                return dateFormat.format(new Date(t1)).equals(dateFormat.format(new Date(t2)));
            } catch (Exception e) {
                Logger2.printStackTrace(e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when the record is missing or cannot be parsed, and also when it is from another
     * day. A stale record is left in place.
     */
    public static int getCount() {
        String jsonStr = PrefsUtils.getInterstitialFrequencyRecord();
        if (TextUtils.isEmpty(jsonStr)) {
            return 0;
        } else {
            FrequencyCounter item = new FrequencyCounter();
            try {
                item.parseJson(new JSONObject(jsonStr));
                if (isSameDay(item.timestamp, System.currentTimeMillis())) {
                    return item.count;
                } else {
                    return 0;
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
                return 0;
            }
        }
    }

    /**
     * Within a day the timestamp is not updated, so it keeps the time of the day's first show.
     * Shows at 09:00 and 15:00 give count 2 with the 09:00 time, and the next day's first show
     * resets to 1.
     */
    public static void recordShow(Context context) {
        String jsonStr = PrefsUtils.getInterstitialFrequencyRecord();
        FrequencyCounter item = new FrequencyCounter();
        if (TextUtils.isEmpty(jsonStr)) {
            item.count = 1;
            item.timestamp = System.currentTimeMillis();
            PrefsUtils.saveInterstitialFrequencyRecord(context, item.toJson().toString());
        } else {
            try {
                item.parseJson(new JSONObject(jsonStr));
                if (isSameDay(item.timestamp, System.currentTimeMillis())) {
                    item.count++;
                } else {
                    item.count = 1;
                    item.timestamp = System.currentTimeMillis();
                }
                PrefsUtils.saveInterstitialFrequencyRecord(context, item.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
    }

}
