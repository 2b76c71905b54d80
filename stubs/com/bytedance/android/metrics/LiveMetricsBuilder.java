// Stand-in for the live SDK's metrics builder (not served): gathers one live-room event's fields.
package com.bytedance.android.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class LiveMetricsBuilder {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public LiveMetricsBuilder roomId(long roomId) {
        fields.put("room_id", roomId);
        return this;
    }

    public LiveMetricsBuilder anchorId(String anchorId) {
        fields.put("anchor_id", anchorId);
        return this;
    }

    public LiveMetricsBuilder requestId(String requestId) {
        fields.put("request_id", requestId);
        return this;
    }

    public LiveMetricsBuilder enterFromMerge(EnterFromMerge from) {
        fields.put("enter_from_merge", from == null ? null : from.lowerName());
        return this;
    }

    public LiveMetricsBuilder enterMethod(EnterMethod method) {
        fields.put("enter_method", method == null ? null : method.lowerName());
        return this;
    }

    public LiveMetricsBuilder actionType(ActionType type) {
        fields.put("action_type", type == null ? null : type.lowerName());
        return this;
    }

    public LiveMetricsBuilder duration(long duration) {
        fields.put("duration", duration);
        return this;
    }

    public Map<String, Object> build() {
        return new LinkedHashMap<>(fields);
    }
}
