// Stand-in for the ad SDK's report-event factory under another name: the same callback as event.callback.ResultCallback.
package com.bytedance.sdk.openadsdk.task.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback extends com.bytedance.sdk.openadsdk.event.callback.ResultCallback {
    default JsonConvertible build() throws Exception { return null; }
    default JsonConvertible call() throws Exception { return null; }
    default JsonConvertible createReport() { return null; }

    @Override
    default JsonConvertible get() throws Exception {
        JsonConvertible event = call();
        if (event == null) {
            event = build();
        }
        return event != null ? event : createReport();
    }
}
