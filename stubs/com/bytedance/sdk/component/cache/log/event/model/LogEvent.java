// Stand-in for the ad SDK event log's log event type (com.bytedance.sdk.component.cache.log.event.model.LogEvent):
// an event with its sequence and time that writes its report JSON.
package com.bytedance.sdk.component.cache.log.event.model;

import org.json.JSONObject;

public interface LogEvent {
    long getSequence();

    long getTimestamp();

    JSONObject buildReportJson(String eventType);
}
