// Stand-in for the ad SDK's ReportTask: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.event.task;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public class ReportTask {
    public JsonConvertible build() throws Exception { return null; }
}
