/* Stand-in for the ad SDK image loader's fetch answer: status, body, message, headers and extra figures. */
package com.bytedance.sdk.component.load;

import java.util.Map;

public interface NetResponse {
    int getCode();

    Object getData();

    String getMessage();

    Map<String, String> getHeaders();

    default Object getExtraInfo() {
        return null;
    }
}
