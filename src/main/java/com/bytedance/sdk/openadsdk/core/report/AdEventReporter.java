/*
 * Lazily created singleton that reports ad events. The static report method writes a timestamp,
 * the ad's JSON and the event name into the shared CacheStore. reportAsync instead records a start
 * time and registers a ReportTrackerListener on a new ActivityTracker. Later lifecycle callbacks
 * then post ReportTasks, and those tasks call report again and use the start time to measure
 * elapsed milliseconds.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.store.CacheStore;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.stringprotect.runtime.text.StringDecoder;

import stringprotect.runtime.codec.table.bytes.StringTable;

import org.json.JSONObject;

/**
 * 广告事件上报器
 */
public class AdEventReporter {
    /**
     * volatile makes double-checked locking work, because other threads cannot see a partly
     * constructed instance.
     */
    private static volatile AdEventReporter instance;

    /**
     * 单例模式，懒加载
     */
    public static AdEventReporter getInstance() {
        if (instance == null) {
            synchronized (AdEventReporter.class) {
                if (instance == null) {
                    instance = new AdEventReporter();
                }
            }
        }
        return instance;
    }

    private AdEventReporter() {
    }

    /**
     * The timestamp is written before the JSON check, so a null toJson leaves a fresh time next to
     * the previous ad data and event name.
     */
    private static void doReport(AdModel adModel, String eventName) {
        if (adModel != null && !TextUtils.isEmpty(eventName)) {
            CacheStore cacheStore = AdSettings.getCacheStore();
            // 记录当前时间
            cacheStore.put(StringDecoder.decode(new byte[]{}, 236), System.currentTimeMillis());
            // 缓存当前广告数据
            JSONObject adData = adModel.toJson();
            if (adData == null) {
                return;
            }
            String jsonString = adData.toString();
            cacheStore.put(StringTable.decode(new byte[]{}, 37), jsonString);
            cacheStore.put(StringTable.decode(new byte[]{}, 7), eventName);
        }
    }

    public static void report(AdModel adModel, String eventName) {
        doReport(adModel, eventName);
    }

    public void reportAsync(AdModel adModel, String eventName, boolean isSkipTrack) {
        // 广告数据和事件名称不能为空
        if (adModel != null && !TextUtils.isEmpty(eventName)) {
            long startTime = System.currentTimeMillis();
            // The tracker is not kept here; the listener holds this reporter, the skip flag, the
            // event and the start time.
            new ActivityTracker().register(new ReportTrackerListener(this, isSkipTrack, eventName, adModel, startTime));
        }
    }
}
