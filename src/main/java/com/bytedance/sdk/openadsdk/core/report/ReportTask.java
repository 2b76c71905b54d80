/*
 * Background task posted by ReportTrackerListener.postTask. When the listener's skip flag is set,
 * it sends only a simple event, with a category picked by this task's own flag. Otherwise it
 * builds a map holding two SDK flags, this task's event label and the milliseconds since
 * listener.startTime. It sends that map with the common parameters and then caches the ad through
 * AdEventReporter.report. listener.eventName is the ad event being reported, while eventName here
 * is the label that postTask passed in.
 */
package com.bytedance.sdk.openadsdk.core.report;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.stringprotect.runtime.text.StringDecoder;

import stringprotect.runtime.codec.table.bytes.StringTable;

import java.util.HashMap;

public class ReportTask extends NamedRunnable {

    public final boolean cfg;
    public final ReportTrackerListener listener;
    public final String eventName;

    public ReportTask(ReportTrackerListener listener, String name, boolean isSkipTrack, String eventName) {
        super(name);
        this.listener = listener;
        // This receives postTask's first argument, which is true only when onStateChanged is
        // called with isFinished true.
        this.cfg = isSkipTrack;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        if (listener.cfg) {
            String eventCategory = cfg
                    ? StringTable.decode(new byte[]{}, 89)
                    : StringDecoder.decode(new byte[]{}, 41);
            EventReporter.reportSimple(listener.model, listener.eventName, eventCategory);
            return;
        }

        String eventCategory = cfg
                ? StringTable.decode(new byte[]{}, 48)
                : StringTable.decode(new byte[]{}, 69);
        HashMap<String, Object> customData = new HashMap<>();
        boolean newSdkFlag = AdSdkManager.getInstance().isFlagEnabled();
        boolean complexFlag = AdSdkManager.getInstance().isFlagEnabled(true);

        customData.put(StringTable.decode(new byte[]{}, 100), complexFlag);
        customData.put(StringTable.decode(new byte[]{}, 148), newSdkFlag);

        customData.put(StringTable.decode(new byte[]{}, 204), eventName);
        // Elapsed time since reportAsync; for example, a startTime of 10000 and a current time of
        // 10450 give 450.
        customData.put(StringDecoder.decode(new byte[]{}, 210), System.currentTimeMillis() - listener.startTime);

        EventReporter.addCommonParams(listener.model, listener.eventName, eventCategory, customData);
        // This guard covers only the caching step, because addCommonParams above is called even
        // when the model is null.
        if (listener.model != null) {
            AdEventReporter.report(listener.model, listener.eventName);
        }
    }
}
