/*
 * Tracks daily interstitial show and close counts together in one JSON record in preferences. The
 * record methods update one counter. When the stored day differs from today, they also zero the
 * other counter and restamp the record. The getters return the stored values without checking the
 * day, so yesterday's counts are returned until the next record call resets them.
 */
package com.kwad.components.ad.interstitial.impression;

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
public class ImpressionCounter extends JsonModel {

    private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 8));

    /**
     * 最后一次记录的时间戳，跨天后计数重置
     */
    public long timestamp = -1;

    /**
     * 当天展示次数
     */
    public int showCount = 0;

    /**
     * 当天关闭次数
     */
    public int closeCount = 0;

    /**
     * Matches FrequencyCounter's day test: non-positive timestamps or a formatting error give
     * false.
     */
    private static boolean isSameDay(long t1, long t2) {
        if (t1 > 0 && t2 > 0) {
            try {
                return dateFormat.format(new Date(t1)).equals(dateFormat.format(new Date(t2)));
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * There is no same-day check here. An empty or unparsable record yields 0.
     */
    public static int getShowCount() {
        String jsonStr = PrefsUtils.getInterstitialCountRecord();
        if (TextUtils.isEmpty(jsonStr)) {
            return 0;
        } else {
            ImpressionCounter item = new ImpressionCounter();
            try {
                item.parseJson(new JSONObject(jsonStr));
                return item.showCount;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                return 0;
            }
        }
    }

    /**
     * Like getShowCount, this reads the stored value without checking the day.
     */
    public static int getCloseCount() {
        String jsonStr = PrefsUtils.getInterstitialCountRecord();
        if (TextUtils.isEmpty(jsonStr)) {
            return 0;
        } else {
            ImpressionCounter item = new ImpressionCounter();
            try {
                item.parseJson(new JSONObject(jsonStr));
                return item.closeCount;
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
                return 0;
            }
        }
    }

    public static void recordShow(Context context) {
        String jsonStr = PrefsUtils.getInterstitialCountRecord();
        ImpressionCounter item = new ImpressionCounter();
        // The first record has a close count left at its default of 0.
        if (TextUtils.isEmpty(jsonStr)) {
            item.showCount = 1;
            item.timestamp = System.currentTimeMillis();
            PrefsUtils.saveInterstitialCountRecord(context, item.toJson().toString());
        } else {
            try {
                item.parseJson(new JSONObject(jsonStr));
                if (isSameDay(item.timestamp, System.currentTimeMillis())) {
                    item.showCount++;
                } else {
                    item.showCount = 1;
                    item.closeCount = 0;
                    item.timestamp = System.currentTimeMillis();
                }
                PrefsUtils.saveInterstitialCountRecord(context, item.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
    }

    public static void recordClose(Context context) {
        String jsonStr = PrefsUtils.getInterstitialCountRecord();
        ImpressionCounter item = new ImpressionCounter();
        // The first record has a show count left at its default of 0.
        if (TextUtils.isEmpty(jsonStr)) {
            item.closeCount = 1;
            item.timestamp = System.currentTimeMillis();
            PrefsUtils.saveInterstitialCountRecord(context, item.toJson().toString());
        } else {
            try {
                item.parseJson(new JSONObject(jsonStr));
                if (isSameDay(item.timestamp, System.currentTimeMillis())) {
                    item.closeCount++;
                } else {
                    item.closeCount = 1;
                    item.showCount = 0;
                    item.timestamp = System.currentTimeMillis();
                }
                PrefsUtils.saveInterstitialCountRecord(context, item.toJson().toString());
            } catch (Exception e) {
                Logger2.printStackTraceOnly(e);
            }
        }
    }
}
