// Stand-in for the ad SDK's report-event factory: get() builds the event that the reporter sends (createEvent under its other name).
package com.bytedance.sdk.openadsdk.event.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback {
    default JsonConvertible createEvent() throws Exception { return null; }
    default JsonConvertible get() throws Exception { return createEvent(); }
}
