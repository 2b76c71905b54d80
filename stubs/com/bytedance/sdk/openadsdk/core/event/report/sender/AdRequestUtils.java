// Stand-in for the ad SDK's click sender (AdRequestUtils): the ad service is not here, so a click is not sent and the response stays empty.
package com.bytedance.sdk.openadsdk.core.event.report.sender;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ClickInfo;

import java.util.Map;

public class AdRequestUtils {
    public static void sendClick(AdModel adModel, Map<String, Object> eventParams, String tag, Map<String, Object> extras,
                                 ClickInfo touchStart, Map<String, Object> response) {
    }
}
