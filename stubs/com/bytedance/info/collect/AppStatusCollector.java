// Stand-in for the crash SDK's the app-status collector: the basic info and the host's app status values (com.bytedance.info.collect).
package com.bytedance.info.collect;

import android.content.Context;

import com.bytedance.core.init.CollectorType;
import com.bytedance.vf.s.report.ReportBuilder;

public class AppStatusCollector extends BaseCollector {
    public AppStatusCollector(Context context, ActivityTracker tracker, BatteryMonitor batteryMonitor) {
        super(CollectorType.APPSTATUS, context, tracker, batteryMonitor);
    }

    @Override
    public ReportBuilder collect(ReportBuilder builder) {
        builder = super.collect(builder);
        fillAppStatus(builder);
        return builder;
    }
}
