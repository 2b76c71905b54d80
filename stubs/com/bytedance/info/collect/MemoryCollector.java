// Stand-in for the crash SDK's the memory collector: the basic info with the log lines (com.bytedance.info.collect).
package com.bytedance.info.collect;

import android.content.Context;

import com.bytedance.core.init.CollectorType;

public class MemoryCollector extends BaseCollector {
    public MemoryCollector(Context context, ActivityTracker tracker, BatteryMonitor batteryMonitor) {
        super(CollectorType.MEMORY, context, tracker, batteryMonitor);
    }
}
