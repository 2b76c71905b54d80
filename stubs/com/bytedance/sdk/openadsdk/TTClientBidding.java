/* Stand-in for the ad SDK's bidding result report of a loaded ad. */
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winner);
}
