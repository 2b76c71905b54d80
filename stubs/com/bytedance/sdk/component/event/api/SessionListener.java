/* Stand-in for the ad SDK event log's session listener that the host registers. */
package com.bytedance.sdk.component.event.api;

public interface SessionListener {
    /** Told of each uploaded event of kind 1: its payload and its error text. */
    void onResult(String payload, String error);
}
