// Stand-in for the ad SDK's own HTTP client layer: the times a call's stats listener took down.
package com.bytedance.sdk.component.network.core;

import com.bytedance.sdk.component.http.client.EventListener;

public class RequestStats {
    private final EventListener listener;

    public RequestStats(EventListener listener) {
        this.listener = listener;
    }
}
