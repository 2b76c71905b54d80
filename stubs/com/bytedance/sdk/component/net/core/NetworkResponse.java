/* Stand-in for the ad SDK HTTP client's response under its net.core name: the status and body of the client's response (httpclient.core.RawResponse). */
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.httpclient.core.ResponseBody;

public interface NetworkResponse {
    int code();

    ResponseBody body();
}
