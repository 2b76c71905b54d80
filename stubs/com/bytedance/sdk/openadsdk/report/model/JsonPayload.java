/* Stand-in for the ad SDK's type of a report part that writes its fields into the report's JSON. */
package com.bytedance.sdk.openadsdk.report.model;

import org.json.JSONObject;

public interface JsonPayload {
    void toJson(JSONObject json);
}
