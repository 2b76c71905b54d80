// Stand-in for the crash SDK's the basic-info collector: the basic info alone (com.bytedance.info.collect).
package com.bytedance.info.collect;

import android.content.Context;

import com.bytedance.core.init.CollectorType;

public class BasicInfoCollector extends BaseCollector {
    public BasicInfoCollector(Context context, ActivityTracker tracker, BatteryMonitor batteryMonitor) {
        super(CollectorType.BASIC, context, tracker, batteryMonitor);
    }

    @Override
    public boolean needsExtraInfo() {
        return false;
    }
}
