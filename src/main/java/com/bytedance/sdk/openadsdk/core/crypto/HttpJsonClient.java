/*
 * Sends one HTTPS request and turns a 200 response body into a JSON object, returning null on any
 * other outcome. When a Network is passed, the connection is opened on it; otherwise the default
 * route is used. Non-empty data turns the request into a write-then-read exchange. All failures
 * are swallowed, so callers only ever see a JSONObject or null.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import android.net.Network;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.util.FileUtils;
import com.strings.runtime.codec.StringCipher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpJsonClient {
    /**
     * Returns null if url is null, if the status is not 200, or if any step throws. That includes
     * a URL whose connection cannot be cast to HttpsURLConnection and a body that is not valid
     * JSON.
     */
    public static JSONObject requestJson(Network network, String url, String data) {
        if (url == null) {
            return null;
        }
        HttpsURLConnection conn = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        JSONObject result = null;
        try {
            // Opening through Network.openConnection sends the request over that specific network,
            // such as the one NetworkMonitor2 hands out, rather than the system default.
            if (network == null) {
                conn = (HttpsURLConnection) new URL(url).openConnection();
            } else {
                conn = (HttpsURLConnection) network.openConnection(new URL(url));
            }
            if (conn == null) {
                return result;
            }
            // Both limits are 10 seconds, so a stalled connect or read ends in an exception and a
            // null result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.setDefaultUseCaches(false);
            // Null or empty data selects one request method with no body; any other data selects a
            // second method and writes the body before connect.
            if (TextUtils.isEmpty(data)) {
                conn.setRequestMethod(StringCipher.decrypt(new byte[]{}, 228));
            } else {
                conn.setRequestMethod(StringCipher.decrypt(new byte[]{}, 22));
                conn.setDoOutput(true);
                outputStream = conn.getOutputStream();
                // The body is encoded with the platform default charset, while the response below
                // is decoded as UTF-8.
                outputStream.write(data.getBytes());
                outputStream.flush();
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                inputStream = conn.getInputStream();
                byte[] buffer = new byte[2048];
                int len;
                StringBuilder stringBuilder = new StringBuilder();
                // The loop ends when read returns 0 or -1, and each chunk is decoded as UTF-8 and
                // appended.
                while ((len = inputStream.read(buffer)) > 0) {
                    stringBuilder.append(new String(buffer, 0, len, StandardCharsets.UTF_8));
                }
                result = new JSONObject(stringBuilder.toString());
            }

        } catch (Throwable ignore) {
        } finally {
            // This cleanup also runs after the early return on a null connection, so the
            // connection is disconnected and both streams are closed on every path.
            if (conn != null) {
                conn.disconnect();
            }
            FileUtils.closeQuietly(outputStream);
            FileUtils.closeQuietly(inputStream);
        }
        return result;
    }

}
