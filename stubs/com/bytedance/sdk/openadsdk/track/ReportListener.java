// Stand-in for the ad SDK's ReportListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.track;

public interface ReportListener {
    default Object onPageError() { return null; }
    default Object onPageFinished() { return null; }
    default Object onPageStarted() { return null; }
}
