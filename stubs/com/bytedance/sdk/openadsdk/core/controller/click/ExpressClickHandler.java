// Stand-in for the ad SDK's ExpressClickHandler: a download task handler whose download can be switched on or off.
package com.bytedance.sdk.openadsdk.core.controller.click;

public interface ExpressClickHandler {
    void setDownloadEnabled(boolean enabled);
}
