/* Stand-in for the host's listener of the ad SDK's plugin events. */
package com.bytedance.sdk.openadsdk;

public interface TTPluginListener {
}
