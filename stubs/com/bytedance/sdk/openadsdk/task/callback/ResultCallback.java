// Stand-in for the ad SDK's ResultCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.task.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback {
    default JsonConvertible build() throws Exception { return null; }
    default JsonConvertible call() throws Exception { return null; }
    default JsonConvertible createReport() { return null; }
}
