// Stand-in for the ad SDK's error-report service type (com.bytedance.sdk.component.service.ErrorReporter), looked up through AutoService.
package com.bytedance.sdk.component.service;

import org.json.JSONObject;

public interface ErrorReporter {
    void report(String event, JSONObject data);

    void report(String event, JSONObject data, Throwable error);
}
