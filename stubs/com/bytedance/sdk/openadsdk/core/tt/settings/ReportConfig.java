// Stand-in for the ad SDK's ReportConfig: the report queue that events are submitted to.
package com.bytedance.sdk.openadsdk.core.tt.settings;

import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

public interface ReportConfig {
    void submit(ResultCallback event, String tag, boolean checkSampling);
}
