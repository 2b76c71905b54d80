// Stand-in for the ad SDK's ReportListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.track;

public interface ReportListener {
    default void onPageError() {}
    default void onPageFinished() {}
    default void onPageStarted() {}
}
