/* Stand-in for the ad SDK event log's session settings with the session's name, as the host creates a session with them. */
package com.bytedance.sdk.component.event.api;

import com.bytedance.sdk.component.eventlog.model.AdConfig;

public interface SessionParams extends AdConfig {
    String getName();
}
