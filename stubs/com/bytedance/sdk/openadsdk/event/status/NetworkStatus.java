// Stand-in for the ad SDK's NetworkStatus: the network a video is played over, by name, for the play reports.
package com.bytedance.sdk.openadsdk.event.status;

import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;

public class NetworkStatus {
    public static String getStatus(Object videoController) {
        return NetworkUtils.getNetworkName(SdkContext.getContext());
    }
}
