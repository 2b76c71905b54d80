// Stand-in for the ad SDK's report-event factory under another name: the same callback as event.callback.ResultCallback.
package com.bytedance.sdk.openadsdk.event.task;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback extends com.bytedance.sdk.openadsdk.event.callback.ResultCallback {
    JsonConvertible createReport() throws Exception;

    @Override
    default JsonConvertible get() throws Exception {
        return createReport();
    }
}
