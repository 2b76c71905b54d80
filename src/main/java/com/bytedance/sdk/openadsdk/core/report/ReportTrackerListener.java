/*
 * Receives lifecycle callbacks from ActivityTracker for one ad event started by
 * AdEventReporter.reportAsync. Every callback posts a new ReportTask to TaskExecutor. onResumed
 * and onStateChanged also run trackEvent unless the skip flag is set, and each writes a boolean
 * into the shared CacheStore. All fields are fixed at construction except finished, which
 * onStateChanged updates and which trackEvent checks.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.AdInteractionHelper;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.stringprotect.runtime.text.StringDecoder;

import stringprotect.runtime.codec.table.bytes.StringTable;

public class ReportTrackerListener implements ActivityTracker.Listener {

    public final AdEventReporter reporter;

    public final boolean cfg;

    public final String eventName;

    public final AdModel model;

    public final long startTime;

    public ReportTrackerListener(
            AdEventReporter reporter,
            boolean isSkipTrack,
            String eventName,
            AdModel adModel,
            long startTime) {
        this.reporter = reporter;
        this.cfg = isSkipTrack;
        this.eventName = eventName;
        this.model = adModel;
        this.startTime = startTime;
        this.finished = false;
    }

    /**
     * Interaction is tracked only for a non-playable ad whose cache entry exists, is not enabled
     * and has a count of 1 or 2. A null model, a finished state or any other count does nothing.
     */
    private void trackEvent(String eventName) {
        // 数据为空或已结束时不处理
        if (model == null || finished) {
            return;
        }

        boolean isPlayable = model.isPlayable();
        AdCacheEntry entry = model.getCacheEntry();
        if (entry == null) {
            return;
        }
        if (entry.isEnabled()) {
            return;
        }

        int cacheCount = entry.getCount();
        if (!isPlayable && (cacheCount == 1 || cacheCount == 2)) {
            AdInteractionHelper.trackInteraction(model, eventName);
        }
    }

    /**
     * Once this is true, trackEvent does nothing until a later onStateChanged call passes false.
     */
    private boolean finished;

    @Override
    public void onResumed() {
        postTask(false, StringDecoder.decode(new byte[]{}, 205));

        if (!this.cfg) {
            trackEvent(eventName);
        }

        // Writes true under this key; onStateChanged writes false under its own key.
        AdSettings.getCacheStore().put(StringDecoder.decode(new byte[]{}, 16), true);

        // 上报自开始以来经过的毫秒数
        EventReporter.reportLongField(
                model,
                eventName,
                StringDecoder.decode(new byte[]{}, 246),
                System.currentTimeMillis() - startTime
        );
    }

    @Override
    public void onEvent(String eventName) {
        postTask(false, eventName);
    }

    @Override
    public void onStateChanged(boolean isFinished) {
        // The flag is assigned before the task and trackEvent run, so a finishing call both marks
        // its task and skips tracking.
        this.finished = isFinished;
        postTask(isFinished, StringTable.decode(new byte[]{}, 193));

        if (!this.finished && !this.cfg) {
            trackEvent(eventName);
        }

        AdSettings.getCacheStore().put(StringTable.decode(new byte[]{}, 67), false);
    }

    private void postTask(boolean enabled, String event) {
        // Each call creates a new task with a fixed name; the enabled argument becomes the task's
        // category switch.
        TaskExecutor.execute(new ReportTask(this, StringTable.decode(new byte[]{}, 91), enabled, event), 5);
    }
}
