// Stand-in for the JS bridge's message builder (com.bytedance.sdk.component.request.RequestBuilder2): builds the JSON text of a message to the page.
package com.bytedance.sdk.component.request;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder2 {
    private final JSONObject json = new JSONObject();

    private RequestBuilder2() {
    }

    public static RequestBuilder2 newBuilder() {
        return new RequestBuilder2();
    }

    public RequestBuilder2 put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public String build() {
        return json.toString();
    }
}
