/*
 * Counts app launches in a lazily created CacheStore and reports the count as an event. onLaunch
 * reads the intent flag on the calling thread, then posts the counter update to the main handler,
 * so every cache read and write in this class runs on that thread. Launches flagged to be excluded
 * from recents also advance a second counter, and every tenth one makes saveCount enqueue the
 * current launch count. getInstance hands out one shared instance.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Intent;

import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;
import com.strings.codec.runtime.StringDecoder;

import org.json.JSONObject;

public class LaunchCounter {
    /**
     * Volatile so that, under double-checked locking, other threads never see a partly constructed
     * instance.
     */
    private static volatile LaunchCounter instance = null;
    /**
     * Created on first use by getCache; every shown call to getCache runs inside the posted
     * Runnable.
     */
    private CacheStore cache = null;

    private CacheStore getCache() {
        if (cache == null) {
            cache = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 36));
        }
        return cache;
    }

    public static LaunchCounter getInstance() {
        if (instance == null) {
            synchronized (LaunchCounter.class) {
                if (instance == null) {
                    instance = new LaunchCounter();
                }
            }
        }
        return instance;
    }

    public void onLaunch(Intent intent) {
        // The flag is computed before posting so the Runnable captures a fixed boolean rather than
        // the Intent.
        boolean excludedFromRecents = (intent.getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) == Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The launch count is the stored value plus one, with 0 as the starting value when
                // nothing is stored.
                int launchCount = getCache().getInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 232), 0) + 1;
                if (excludedFromRecents) {
                    int recentCount = getCache().getInt(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 119), 0);
                    int nextRecentCount = recentCount + 1;
                    // after ten such launches the launch count is reported and both counters start over
                    if (nextRecentCount >= 10) {
                        // For example, a stored value of 9 becomes 10, so the current launch count
                        // is reported and 0 is then stored for both counters.
                        saveCount(launchCount);
                        recentCount = 0;
                        launchCount = 0;
                    } else {
                        recentCount = nextRecentCount;
                    }
                    getCache().putInt(StringDecoder.decodeString(new byte[]{}, 150), recentCount);
                }
                getCache().putInt(StringDecoder.decodeString(new byte[]{}, 199), launchCount);
            }
        });
    }

    /**
     * The callback builds its JSON only when the reporter calls it. Any Throwable from enqueueing
     * is swallowed, so a reporting failure never interrupts the counting.
     */
    private void saveCount(final int count) {
        try {
            EventReporter.getInstance().enqueueDefault(new ResultCallback() {
                @Override
                public JsonConvertible call() throws Exception {
                    JSONObject json = new JSONObject();
                    json.put(app.text.runtime.decoder.strings.StringDecoder.decodeString(new byte[]{}, 120), count);
                    return ReportBuilder.create().setType(StringDecoder.decodeString(new byte[]{}, 38)).setExtra(json.toString());
                }
            }, StringDecoder.decodeString(new byte[]{}, 171));
        } catch (Throwable ignored) {
        }
    }
}
