// Stand-in for the ad SDK's ResultCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.tasks.callback;

import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;

public interface ResultCallback {
    default JsonConvertible call() throws Exception { return null; }
    default JsonConvertible createReport() throws Exception { return null; }
    default void initRequestArrays() {}
}
