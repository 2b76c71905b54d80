/* Stand-in for the ad SDK HTTP client's request as its host guard sees it: the address it was sent to. */
package com.bytedance.sdk.component.net.http;

import java.net.MalformedURLException;
import java.net.URL;

public class HttpRequest {
    private final RequestUrl url;

    public HttpRequest(String url) {
        this.url = url == null ? null : new RequestUrl(url);
    }

    public RequestUrl getUrl() {
        return url;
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
