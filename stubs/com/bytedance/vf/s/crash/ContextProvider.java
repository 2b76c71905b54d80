// Stand-in for the crash SDK's Java-crash listener (com.bytedance.vf.s.crash): turns a crash into a report with the collectors' data and hands it to the reporter.
package com.bytedance.vf.s.crash;

import android.content.Context;

import com.bytedance.core.init.CollectorType;
import com.bytedance.info.collect.CollectorFactory;
import com.bytedance.vf.report.JsonReporter;
import com.bytedance.vf.s.report.ReportBuilder;

public class ContextProvider implements CrashListener {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldHandle(Throwable error) {
        return error != null;
    }

    @Override
    public void onCrash(long time, Thread thread, Throwable error) {
        ReportBuilder builder = ReportBuilder.create(time, context, thread, error);
        builder = CollectorFactory.getInstance().collect(CollectorType.JAVA, builder);
        JsonReporter.getInstance().report(builder.getData());
    }
}
