// Stand-in for the ad SDK's EventSink: where report events are handed in; submit is report under the settings' name.
package com.bytedance.sdk.openadsdk.core.tt.reporting;

import com.bytedance.sdk.openadsdk.core.tt.settings.ReportConfig;
import com.bytedance.sdk.openadsdk.event.callback.ResultCallback;

public interface EventSink extends ReportConfig {
    void report(ResultCallback p0, String p1, boolean p2);

    @Override
    default void submit(ResultCallback event, String tag, boolean checkSampling) {
        report(event, tag, checkSampling);
    }
}
