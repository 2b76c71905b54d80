/* Stand-in for the host's listener of the ad SDK's interaction events. */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int code, Map<String, Object> extra);
}
