// Stand-in for the ad SDK image loader's answer (com.bytedance.sdk.component.image.LoadResponse): the loaded value, its extras,
// headers, status and body size.
package com.bytedance.sdk.component.image;

import java.util.Map;

public interface LoadResponse<T> {
    interface Body {
        int getWidth();

        int getHeight();

        long getSize();
    }

    T getResult();

    Map getExtras();

    Map<String, String> getHeaders();

    int getStatusCode();

    Body getBody();
}
