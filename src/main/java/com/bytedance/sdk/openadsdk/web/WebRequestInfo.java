/*
 * Holds the URI, method and headers of a web request, taken from a WebResourceRequest and
 * optionally overridden by a plain URL string.
 */
package com.bytedance.sdk.openadsdk.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;

import com.strings.runtime.codec.StringDecoder;

import java.util.Map;

public class WebRequestInfo {

    private Uri uri;
    private String method;
    private Map<String, String> headers;

    public WebRequestInfo(WebResourceRequest r, String url) {
        if (r != null){
            uri = r.getUrl();
            method = r.getMethod();
            headers = r.getRequestHeaders();
        }
        // A non-empty URL replaces the URI and sets a fixed method, but the headers from the
        // request are kept. With a null request and an empty URL, all three fields stay null.
        if (!TextUtils.isEmpty(url)){
            uri = Uri.parse(url);
            method = StringDecoder.decode(new byte[]{}, 47);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public Uri getUri() {
        return uri;
    }
}
