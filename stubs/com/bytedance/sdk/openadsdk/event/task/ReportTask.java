// Stand-in for the ad SDK's ReportTask: a report-event factory whose build() makes the event that the reporter sends.
package com.bytedance.sdk.openadsdk.event.task;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

public abstract class ReportTask implements ResultCallback {
    public abstract JsonConvertible build() throws Exception;

    @Override
    public JsonConvertible get() throws Exception {
        return build();
    }
}
