/* Stand-in for the ad SDK network component's call made by a call factory. */
package com.bytedance.sdk.component.network.request;

public interface NetCall {
    void cancel();
}
