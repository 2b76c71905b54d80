// Stand-in for the ad SDK's NativeExpressView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;

public class NativeExpressView {
    private ProcessState webPageState;
    public static Object REPORT_INTERVAL;
    public ProcessState getWebPageState() { return webPageState; }
}
