/* Stand-in for the ad SDK event log's network description that the host hands in with its settings. */
package com.bytedance.sdk.component.core.config;

public interface NetworkInfo2 {
    Object getNetworkValue();
}
