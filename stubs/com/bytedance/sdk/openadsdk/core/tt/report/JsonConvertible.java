/* Stand-in for the ad SDK's type of a report that writes itself as JSON. */
package com.bytedance.sdk.openadsdk.core.tt.report;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJSON();
}
