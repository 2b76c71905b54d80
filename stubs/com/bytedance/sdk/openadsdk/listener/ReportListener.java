// Stand-in for the ad SDK's ReportListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.listener;

public interface ReportListener {
    void reportOpen();
}
