/* Stand-in for the ad SDK's loaded full-screen video (none is ever loaded here: requests answer "no ad"). */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTFullScreenVideoAd extends TTClientBidding {
    Map<String, Object> getMediaExtraInfo();
}
