// Stand-in for the ad SDK's AdShowHandler: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.adload.api;

public interface AdShowHandler {
    void onClose();
    void onReady();
    void onShow();
}
