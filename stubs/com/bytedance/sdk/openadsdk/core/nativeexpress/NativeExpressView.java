// Stand-in for the ad SDK's NativeExpressView: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import com.bytedance.sdk.openadsdk.core.multipro.model.ProcessState;

public class NativeExpressView {
    private ProcessState webPageState;
    /** The least time, in milliseconds, between two reports of one video event. */
    public static long REPORT_INTERVAL = 1000L;
    public ProcessState getWebPageState() { return webPageState; }
}
