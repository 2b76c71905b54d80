package com.bytedance.sdk.openadsdk.core.frequency;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.guard.text.runtime.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import shield.strings.runtime.cipher.decode.CipherStringDecoder;

public class ShowLimiter {

    private static void incrementCounter(String key) {
        if (TextUtils.isEmpty(key)) return;
        CacheStore prefMgr = AdSdkClient.newRequest(CipherStringDecoder.decodeString(new byte[]{}, 249));
        try {
            String counterJson = prefMgr.getString(key, "");
            JSONObject counterObj = TextUtils.isEmpty(counterJson) ? new JSONObject() : new JSONObject(counterJson);
            String today = getTodayDate();
            int todayCount = counterObj.optInt(today, 0);
            // The stored object only keeps today's count; earlier days are dropped
            JSONObject record = new JSONObject();
            record.put(today, todayCount + 1);
            prefMgr.putString(key, record.toString());
        } catch (Exception e) {
        }
    }

    public static void recordImpression(String key) {
        incrementCounter(key);
    }

    public static boolean isLimitReached(String key) {
        if (TextUtils.isEmpty(key)) return false;
        try {
            CacheStore pvPref = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 253));
            String pvJson = pvPref.getString(key, "");
            if (TextUtils.isEmpty(pvJson)) return false;
            int maxDaily = SdkContext.getInstance().getDailyShowLimit();
            if (maxDaily <= 0) return false;
            JSONObject pvObj = new JSONObject(pvJson);
            String today = getTodayDate();
            return pvObj.optInt(today, 0) >= maxDaily;
        } catch (Exception e) {
        }
        return false;
    }

    @SuppressLint("SimpleDateFormat")
    private static String getTodayDate() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(CipherStringDecoder.decodeString(new byte[]{}, 183));
            Date curDate = new Date(System.currentTimeMillis());
            return formatter.format(curDate);
        } catch (Exception e) {
            return null;
        }
    }

}
