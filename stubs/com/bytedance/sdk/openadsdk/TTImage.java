/* Stand-in for the ad SDK's image of a loaded ad. */
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
