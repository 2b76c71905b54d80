/* Stand-in for the ad SDK network component's base request: the address, headers and tag shared by its API, binary, file and GET requests. */
package com.bytedance.sdk.component.cache3;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new HashMap<>();

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public void addHeader(String name, String value) { headers.put(name, value); }

    public void setHeaders(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public Map<String, String> getHeaders() { return headers; }

    public Object getTag() { return tag; }

    public Object tag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }
}
