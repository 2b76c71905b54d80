// Stand-in for the ad SDK's DefaultClickController: a click handler that can be told to open the ad directly.
package com.bytedance.sdk.openadsdk.core.click.impl;

public interface DefaultClickController {
    void setOpenDirectly(boolean openDirectly);
}
