// Stand-in for the ad SDK's report-event factory under another name: the same callback as event.callback.ResultCallback.
package com.bytedance.sdk.openadsdk.reporting.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback extends com.bytedance.sdk.openadsdk.event.callback.ResultCallback {
    JsonConvertible getData();

    @Override
    default JsonConvertible get() throws Exception {
        return getData();
    }
}
