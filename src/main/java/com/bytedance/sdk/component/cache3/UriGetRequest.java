/*
 * Sends a GET whose URL is either the url field as given or rebuilt from its parts with extra
 * query parameters, and wraps the body as text in an HttpResponse. Callers add parameters with
 * putParam, then call requestAsync or requestSync. Both run the same steps: parse scheme, host and
 * path, merge the URL's own query parameters into queryParams, URL-encode every entry, then apply
 * base-class settings, cache options and tag. The merge writes into the queryParams field itself,
 * so a URL parameter overrides a putParam value with the same key, and merged entries stay in the
 * map after the call. Responses keep their status code and message whether or not the request
 * succeeded.
 */
package com.bytedance.sdk.component.cache3;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;
import com.bytedance.sdk.component.httpclient.core.CacheOptions;
import com.bytedance.sdk.component.httpclient.core.Call;
import com.bytedance.sdk.component.httpclient.core.Headers;
import com.bytedance.sdk.component.httpclient.core.HttpCallback;
import com.bytedance.sdk.component.httpclient.core.HttpRequest;
import com.bytedance.sdk.component.httpclient.core.RawResponse;
import com.bytedance.sdk.component.httpclient.core.RequestUrl;
import com.bytedance.sdk.component.httpclient.core.ResponseBody;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.network.util.DebugLogger;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.runtime.StringDecoder;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import shield.text.codec.runtime.core.TextDecoder;

public class UriGetRequest extends BaseRequest {
    public static final CacheOptions noCacheOptions = new CacheOptions.Builder().noCache().build();

    public static final CacheOptions defaultOptions = new CacheOptions.Builder().build();

    /**
     * Private, and nothing in this class reassigns it, so every request built here carries
     * noCacheOptions.
     */
    private CacheOptions options = noCacheOptions;

    /**
     * When true, url is sent unchanged and queryParams are ignored; nothing in this class sets it
     * to true.
     */
    private boolean useRawUrl = false;
    /**
     * Keys are unique, so a later putParam with the same key replaces the earlier value. Null
     * values are stored and later encoded as empty strings.
     */
    private Map<String, String> queryParams = new HashMap<>();

    public UriGetRequest(BaseCallFactory baseCallFactory) {
        super(baseCallFactory);
    }

    public void putParam(String k, String v) {
        // A null key is logged and dropped rather than stored in the map.
        if (k == null) {
            DebugLogger.log(TextDecoder.decodeText(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 221));
            return;
        }
        queryParams.put(k, v);
    }

    /**
     * Any exception while building or enqueuing is reported to resultCallback as an IOException
     * carrying the message, and logged only when debug logging is on.
     */
    public void requestAsync(final ResultCallback resultCallback) {
        try {
            HttpRequest.Builder newBuilder = new HttpRequest.Builder();
            if (useRawUrl) {
                newBuilder.url(url);
            } else {
                RequestUrl.Builder urlBuiler = new RequestUrl.Builder();
                // Only scheme, host, encoded path and query are taken from url; any port, user
                // info or fragment is not passed to the builder.
                Uri uri = Uri.parse(url);
                urlBuiler.scheme(uri.getScheme());
                urlBuiler.host(uri.getHost());

                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    // When the encoded path begins with the checked prefix, its first character is
                    // dropped before the path goes to the builder.
                    if (path.startsWith(StringDecoder.decodeString(new byte[]{}, 118))) {
                        path = path.substring(1);
                    }
                    urlBuiler.path(path);
                }

                Set<String> oriParams = uri.getQueryParameterNames();
                // getQueryParameter returns the decoded first value for a name, so a repeated name
                // keeps just one value after the merge.
                if (oriParams != null && oriParams.size() > 0) {
                    for (String k: oriParams) {
                        queryParams.put(k, uri.getQueryParameter(k));
                    }
                }

                for (Map.Entry<String, String> entry: queryParams.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    // Empty keys are skipped. Keys and values are percent-encoded with URLEncoder,
                    // so a value of "a b" is sent as "a+b"; values merged from the URL were
                    // decoded first, so they are encoded only once.
                    if (!TextUtils.isEmpty(k)) {
                        urlBuiler.addQueryParameter(URLEncoder.encode(k, StringDecoder.decodeString(new byte[]{}, 97)), URLEncoder.encode(v == null ? "" : v, StringDecoder.decodeString(new byte[]{}, 52)));
                    }
                }

                newBuilder.url(urlBuiler.build());
            }

            applyRequest(newBuilder);
            // Set after applyRequest, so these are the last cache options and tag given to the
            // builder.
            newBuilder.cacheOptions(options);
            newBuilder.tag(tag());
            HttpRequest request = newBuilder.get().build();

            callFactory.newCall(request).enqueue(new HttpCallback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(UriGetRequest.this, e);
                    }
                }

                @Override
                public void onResponse(Call call, RawResponse response) throws IOException {
                    if (resultCallback != null) {
                        HashMap<String, String> headers = new HashMap<>();
                        // A null response produces no callback call.
                        if (response != null) {
                            Headers headerOri = response.headers();
                            if (headerOri != null) {
                                for (int i = 0; i < headerOri.size(); i++) {
                                    headers.put(headerOri.name(i), headerOri.value(i));
                                }
                            }

                            ResponseBody kb = response.body();

                            // A missing body becomes an empty string; string() reads the whole
                            // body as text.
                            String respData = kb == null ? "" : kb.string();

                            HttpResponse httpResp = new HttpResponse(
                                    response.isSuccessful(),
                                    response.code(),
                                    response.message(),
                                    headers,
                                    respData,
                                    response.sentAt(),
                                    response.receivedAt()
                            );

                            // Delivered through onResponse even for error status codes, so callers
                            // must check the success flag.
                            resultCallback.onResponse(UriGetRequest.this, httpResp);
                        }
                    }
                }
            });
        } catch (Throwable e) {
            if (DebugLogger.isDebug()) {
                Logger2.logError(e);
            }
            if (resultCallback != null) {
                resultCallback.onFailure(this, new IOException(e.getMessage()));
            }
        }
    }

    /**
     * Uses the same build steps as requestAsync but runs on the calling thread with execute().
     * Returns null when the response is null or anything throws, and always logs the throwable,
     * unlike the debug-only logging in requestAsync.
     */
    @Override
    public HttpResponse requestSync() {
        try {
            HttpRequest.Builder newBuilder = new HttpRequest.Builder();
            if (useRawUrl) {
                newBuilder.url(url);
            } else {
                RequestUrl.Builder urlBuiler = new RequestUrl.Builder();
                Uri uri = Uri.parse(url);
                urlBuiler.scheme(uri.getScheme());
                urlBuiler.host(uri.getHost());

                String path = uri.getEncodedPath();
                if (!TextUtils.isEmpty(path)) {
                    if (path.startsWith(TextDecoder.decodeText(new byte[]{}, 189))) {
                        path = path.substring(1);
                    }
                    urlBuiler.path(path);
                }

                Set<String> oriParams = uri.getQueryParameterNames();
                if (oriParams != null && oriParams.size() > 0) {
                    for (String k: oriParams) {
                        queryParams.put(k, uri.getQueryParameter(k));
                    }
                }

                for (Map.Entry<String, String> entry: queryParams.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    if (!TextUtils.isEmpty(k)) {
                        urlBuiler.addQueryParameter(URLEncoder.encode(k, TextDecoder.decodeText(new byte[]{}, 235)), URLEncoder.encode(v == null ? "" : v, StringDecoder.decodeString(new byte[]{}, 7)));
                    }
                }

                newBuilder.url(urlBuiler.build());
            }

            applyRequest(newBuilder);
            newBuilder.cacheOptions(options);
            newBuilder.tag(tag());
            HttpRequest request = newBuilder.get().build();
            RawResponse response = callFactory.newCall(request).execute();
            if (response != null) {
                HashMap<String, String> headers = new HashMap<>();
                Headers headerOri = response.headers();
                if (headerOri != null) {
                    for (int i = 0; i < headerOri.size(); i++) {
                        headers.put(headerOri.name(i), headerOri.value(i));
                    }
                }

                ResponseBody kb = response.body();
                // Read before the HttpResponse is built, so the body is consumed inside this
                // method.
                String respData = kb == null ? "" : kb.string();

                HttpResponse httpResp = new HttpResponse(
                        response.isSuccessful(),
                        response.code(),
                        response.message(),
                        headers,
                        respData,
                        response.sentAt(),
                        response.receivedAt()
                );

                // Returned whether or not the status was successful; only a null response or an
                // exception gives null.
                return httpResp;
            }
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }
}
