/*
 * Turns a download report into a delayed callback to the host's interaction listener, rate-limited
 * by a rolling list of timestamps kept in AdSettings. reportEvent acts only when the config allows
 * it and a listener is registered. It then consults checkFrequency with a one-day window and posts
 * a runnable that builds the event map. That runnable reports code 102 when the package named by
 * what is installed, otherwise 101. canReport always returns false.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.download.helper.AppDownloadManager;

import java.util.HashMap;
import java.util.Map;

import guard.text.cipher.table.codec.StringCipher;

import org.json.JSONObject;

/**
 * 事件上报
 */
public class AdEventReporter implements AdReportListener {

    /**
     * Supplies the enable switch, the per-day cap and the delay in seconds. It must be non-null,
     * since every reportEvent reads it first.
     */
    private PreloadConfig config;

    public AdEventReporter(PreloadConfig config) {
        this.config = config;
    }

    /**
     * Returns true only when the delayed event was scheduled, and false when disabled, with no
     * listener, or when the cap is reached. The listener is read once here, so the runnable
     * reports to the listener present at call time.
     */
    @Override
    public boolean reportEvent(final String category, final String label, final String what, final int value, final String data, final String tag,
                               final int flag, final String paramsJson, final String uniqueId) {
        if (!config.isCoverPreloadOnly()) {
            return false;
        }

        final long retryDelay = config.getRetryDelaySeconds();
        final TTAdInteractionListener listener = AppDownloadManager.getInteractionListener();
        if (listener != null) {
            int maxCount = config.getMaxCount();
            // 24 * 60 minutes is one day, so at most maxCount events are allowed in any rolling
            // window of 86,400,000 ms.
            boolean isAllow = checkFrequency(24 * 60, maxCount);
            if (!isAllow) {
                return false;
            }

            // The install check and the map building run when the delay expires, so the installed
            // state reflects the time of reporting. A delay of 3 seconds posts after 3000 ms.
            MainHandler.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String, Object> clientExtraMap = new HashMap<>();
                    clientExtraMap.put(StringCipher.decodeString(new byte[]{}, 24), category);
                    clientExtraMap.put(StringDecoder.decodeString(new byte[]{}, 217), label);
                    clientExtraMap.put(StringDecoder.decodeString(new byte[]{}, 210), value);
                    clientExtraMap.put(StringDecoder.decodeString(new byte[]{}, 187), what);

                    JSONObject extra = new JSONObject();
                    try {
                        extra.put(StringCipher.decodeString(new byte[]{}, 246), uniqueId);
                        extra.put(StringCipher.decodeString(new byte[]{}, 8), data);
                        // putOpt leaves the key out when paramsJson is null.
                        extra.putOpt(StringDecoder.decodeString(new byte[]{}, 215), paramsJson);
                    } catch (Exception e) {
                        // ignore
                    }

                    boolean installed = AdUtils2.isAppInstalled(SdkContext.getContext(), what);
                    // The extra JSON is passed through StringCodec.encode and goes into the map as
                    // a single string value.
                    final String extraJson = StringCodec.encode(extra.toString());
                    clientExtraMap.put(StringCipher.decodeString(new byte[]{}, 252), extraJson);

                    int code = 102;
                    if (!installed) {
                        code = 101;
                    }
                    listener.onAdEvent(code, clientExtraMap);
                }
            }, retryDelay * 1000L);
            return true;
        }
        return false;
    }

    @Override
    public boolean canReport(String category, String label, String what, String data, int value, String tag, String extra) {
        return false;
    }

    /**
     * timeInterval 分钟内最多允许 maxCount 次
     */
    public boolean checkFrequency(long timeInterval, int maxCount) {
        try {
            Long timeIntervalMilliseconds;
            int maxCountLocal;
            try {
                timeIntervalMilliseconds = 1000L * 60L * timeInterval;
                maxCountLocal = maxCount;
            } catch (Exception e) {
                Logger2.warn(StringDecoder.decodeString(new byte[]{}, 212), StringCipher.decodeString(new byte[]{}, 74), e.getMessage());
                timeIntervalMilliseconds = -1L;
                maxCountLocal = -1;
            }

            // A zero or negative window or count always denies, without touching the stored
            // records.
            if (timeIntervalMilliseconds < 0
                    || maxCountLocal < 0 || timeIntervalMilliseconds == 0 || maxCountLocal == 0) {
                return false;
            }
            // 最近 maxCount 次请求时间与时间周期比较
            String oldDate = getRecords();
            StringBuilder newDate = new StringBuilder();
            long currentTimeMillis = System.currentTimeMillis();
            // On the first call, the current time is stored alone and the call is allowed.
            if (TextUtils.isEmpty(oldDate)) {
                newDate.append(currentTimeMillis);
                saveRecords(newDate.toString());
                return true;
            }
            // 检测次数是否超限
            String[] items = oldDate.split(StringDecoder.decodeString(new byte[]{}, 112));
            int itemCount = items.length;
            // Below the cap, the old entries are copied, the current time is added and the call is
            // allowed. A malformed last entry makes parseLong throw, which the outer catch turns
            // into false with nothing saved.
            if (itemCount < maxCount) {
                Long lastRecordTime = Long.parseLong(items[itemCount - 1]);
                for (int i = 0; i < itemCount; ++i) {
                    newDate.append(items[i]);
                    newDate.append(StringCipher.decodeString(new byte[]{}, 157));
                }
                newDate.append(currentTimeMillis);
                saveRecords(newDate.toString());
                return true;
            }

            // At or above the cap, the window starts at the oldest of the last maxCount entries.
            // Example: with maxCount 3 and records t1,t2,t3, startIndex is 0. The call is allowed
            // only if now - t1 > 86,400,000, and the stored list becomes t2,t3,now.
            int startIndex = itemCount - maxCount;
            Long firstRecordTime = Long.parseLong(items[startIndex]);// 大于最大的次数，
            long intervalMillis = currentTimeMillis - firstRecordTime;
            // 检测时间差 # intervalMillis > timeIntervalMilliseconds
            boolean isTouch = intervalMillis > timeIntervalMilliseconds;
            // 更新 records
            String record;
            for (int i = startIndex; i < itemCount; ++i) {
                record = items[i];
                // The entry at startIndex is dropped and empty entries are skipped, so after the
                // current time is appended the list holds at most maxCount entries.
                if (i != startIndex && !TextUtils.isEmpty(record)) {
                    newDate.append(record);
                    newDate.append(StringDecoder.decodeString(new byte[]{}, 229));
                }
            }
            newDate.append(currentTimeMillis);
            // The current time is saved even when the call is denied, so denied attempts also
            // count toward later checks.
            saveRecords(newDate.toString());
            return isTouch;
        } catch (Exception e) {
            Logger2.error(e);
            return false;
        }
    }

    /**
     * Returns the stored timestamp list from AdSettings, or "" when nothing is stored.
     */
    public static String getRecords() {
        return AdSettings.getInstance().getString(StringCipher.decodeString(new byte[]{}, 45), "");
    }

    public static void saveRecords(String records) {
        AdSettings.getInstance().putString(StringCipher.decodeString(new byte[]{}, 193), records);
    }
}
