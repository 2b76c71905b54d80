package com.bytedance.sdk.component.network.impl.internal;

import android.text.TextUtils;

import com.bytedance.sdk.component.http.client.EventListener;
import com.bytedance.sdk.component.network.core.Headers;
import com.bytedance.sdk.component.network.core.Protocol;
import com.bytedance.sdk.component.network.core.Request;
import com.bytedance.sdk.component.network.core.RequestStats;
import com.bytedance.sdk.component.network.core.Response;
import com.bytedance.sdk.component.network.core.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.runtime.decode.codec.core.StringDecoder;

/**
 * Responsible for http request result data.
 */
public class HttpResponse extends Response {
    public long sentAtMillis;
    public long receivedAtMillis;
    public HttpURLConnection connection;
    public EventListener eventListener;
    public Request request;

    public HttpResponse(HttpURLConnection connection, Request request) {
        this.eventListener = null;
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void close() {
        try {
            body().close();
        } catch (Exception e) {

        }
    }

    /**
     * Returns the HTTP protocol.
     */
    @Override
    public Protocol protocol() {
        return Protocol.HTTP_1_1;

    }

    @Override
    public int code() {
        try {
            return connection.getResponseCode();
        } catch (Exception e) {
            return -1;
        }

    }

    /**
     * Returns the HTTP status message or null if it is unknown.
     */
    @Override
    public String message() throws IOException {
        return connection.getResponseMessage();
    }

    /**
     * Returns the HTTP headers.
     */
    @Override
    public Headers headers() {
        List<String> list = new ArrayList<>();
        Map<String, List<String>> map = connection.getHeaderFields();

        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            for (String s : entry.getValue()) {

                // Skips this header on partial content (206) responses.
                if (StringDecoder.decodeString(new byte[]{}, 17).equalsIgnoreCase(entry.getKey())
                        && code() == 206) {
                    continue;
                }

                list.add(entry.getKey());
                list.add(s);
            }
        }

        return new Headers(list.toArray(new String[list.size()]));
    }

    /**
     * Returns the value of the named header if it is not empty. Otherwise returns the default value.
     */
    @Override
    public String header(String name, String defaultValue) {
        if (!TextUtils.isEmpty(header(name))) {
            return header(name);
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns the value of the named header, or null if there is none.
     */
    @Override
    public String header(String name) {
        return connection.getHeaderField(name);
    }

    /**
     * Returns the raw response body.
     */
    @Override
    public ResponseBody body() {
        try {
            return new HttpResponseBody(connection);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Returns the milliseconds since January 1, 1970, when the request was sent.
     */
    @Override
    public long sentRequestAtMillis() {
        return sentAtMillis;

    }

    /**
     * Returns the milliseconds since January 1, 1970, when the client received the response.
     */
    @Override
    public long receivedResponseAtMillis() {
        return receivedAtMillis;

    }


    /**
     * Returns the statistics recorded by the event listener.
     */
    @Override
    public RequestStats stats() {
        return new RequestStats(eventListener);
    }

    /**
     * Returns whether the status code is in the range [200, 300).
     */
    @Override
    public boolean isSuccessful() {
        return code() >= 200 && code() < 300;
    }
}
