/* Stand-in for the ad SDK's content-provider type that the host's provider hands calls to. */
package com.bytedance.sdk.openadsdk;

public interface ITTProvider {
}
