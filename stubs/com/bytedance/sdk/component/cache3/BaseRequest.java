/* Stand-in for the ad SDK network component's base request: the address, headers and tag shared by its API, binary, file and GET
   requests, the client they call through, and their one synchronous run under its three names. */
package com.bytedance.sdk.component.cache3;

import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;
import com.bytedance.sdk.component.httpclient.core.HttpRequest;
import com.bytedance.sdk.component.network.HttpResponse;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new HashMap<>();
    protected final BaseCallFactory callFactory;

    protected BaseRequest() {
        this(null);
    }

    protected BaseRequest(BaseCallFactory callFactory) {
        this.callFactory = callFactory;
    }

    /** The API request's client under its short name. */
    protected com.bytedance.sdk.component.s.vf.n client;
    /** Whether the API request keeps the response's bytes beside its text. */
    protected boolean keepResponseBytes;

    protected BaseRequest(com.bytedance.sdk.component.s.vf.n client) {
        this((BaseCallFactory) client);
        this.client = client;
    }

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

    /** Puts the request's headers on the builder. */
    protected void applyRequest(HttpRequest.Builder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
    }

    /** Puts the request's headers on a plain OkHttp request builder (the file download's). */
    protected void applyHeaders(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
    }

    /** Puts the request's headers on the API request's builder. */
    protected void prepareBuilder(com.bytedance.sdk.component.s.vf.g.vf builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.vf(header.getKey(), header.getValue());
            }
        }
    }

    // Each kind of request runs itself under one of these names and the others lead to it.
    public HttpResponse execute() { return requestSync(); }

    public HttpResponse requestSync() { return loadSync(); }

    public HttpResponse loadSync() { return execute(); }

    // A binary request keeps the response as bytes.
    public void setBinary(boolean binary) { this.keepResponseBytes = binary; }
}
