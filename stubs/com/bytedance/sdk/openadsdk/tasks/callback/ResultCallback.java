// Stand-in for the ad SDK's report-event factory under another name: the same callback as event.callback.ResultCallback.
package com.bytedance.sdk.openadsdk.tasks.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback extends com.bytedance.sdk.openadsdk.event.callback.ResultCallback {
    default JsonConvertible call() throws Exception { return null; }
    default JsonConvertible createReport() throws Exception { return null; }
    default void initRequestArrays() {}

    @Override
    default JsonConvertible get() throws Exception {
        JsonConvertible event = call();
        return event != null ? event : createReport();
    }
}
