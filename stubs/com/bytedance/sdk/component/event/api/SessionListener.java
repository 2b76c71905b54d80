/* Stand-in for the ad SDK event log's session listener that the host registers. */
package com.bytedance.sdk.component.event.api;

public interface SessionListener {
}
