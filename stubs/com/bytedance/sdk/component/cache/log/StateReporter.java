/* Stand-in for the ad SDK event log's counter helper: adds to one of the statistics counters of a session. */
package com.bytedance.sdk.component.cache.log;

import com.bytedance.sdk.component.eventlog.model.AdConfig;

import java.util.concurrent.atomic.AtomicLong;

public final class StateReporter {
    private StateReporter() {}

    public static void increment(AtomicLong counter, int count, AdConfig config) {
        if (counter != null) {
            counter.addAndGet(count);
        }
    }

    public static void report(AtomicLong counter, int count, AdConfig config) {
        increment(counter, count, config);
    }

    public static void reportCount(AtomicLong counter, int count, AdConfig config) {
        increment(counter, count, config);
    }
}
