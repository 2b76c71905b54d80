/* Stand-in for the ad SDK event log's upload answer: status, body, success, and release. */
package com.bytedance.sdk.component.event.config.net;

public interface HttpResponse {
    int getCode();

    String getBody();

    boolean isSuccess();

    void close();
}
