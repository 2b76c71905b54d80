/* Stand-in for the ad SDK event log's upload client that the host hands in: headers, body, and one blocking send. */
package com.bytedance.sdk.component.event.config.net;

public interface HttpClient {
    void setHeader(String name, String value);

    void setBody(String body);

    HttpResponse execute();
}
