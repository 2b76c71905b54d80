/* Stand-in for the ad SDK HTTP client's request under its net.http name: the address it is sent to and its headers. */
package com.bytedance.sdk.component.net.http;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    private final RequestUrl url;
    private final Map<String, String> headers;

    public HttpRequest(String url) {
        this(url, null);
    }

    public HttpRequest(String url, Map<String, String> headers) {
        this.url = url == null ? null : new RequestUrl(url);
        this.headers = headers == null ? Collections.<String, String>emptyMap() : new LinkedHashMap<>(headers);
    }

    public RequestUrl getUrl() {
        return url;
    }

    String getUrlString() {
        return url == null ? null : url.url;
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    public static final class RequestUrl {
        private final String url;

        RequestUrl(String url) {
            this.url = url;
        }

        public URL toUrl() {
            try {
                return new URL(url);
            } catch (MalformedURLException e) {
                return null;
            }
        }
    }
}
