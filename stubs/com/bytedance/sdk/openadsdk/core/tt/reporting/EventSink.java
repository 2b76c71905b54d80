// Stand-in for the ad SDK's EventSink: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.tt.reporting;

import com.bytedance.sdk.openadsdk.log.event.ResultCallback;

public interface EventSink {
    void report(ResultCallback p0, String p1, boolean p2);
}
