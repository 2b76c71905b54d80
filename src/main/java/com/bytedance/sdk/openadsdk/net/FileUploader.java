/*
 * Uploads one local file plus optional text fields over HTTPS as a single body split by a random
 * boundary, then reports the outcome through an UploadCallback. upload opens and configures the
 * connection, installs a socket factory built from the platform's default trust manager and
 * streams the file sections. It then calls readResponse, which sends the collected body to
 * onSuccess for HTTP 200 or to onFailure otherwise. Every exception along the way, including TLS
 * setup failures, ends in onFailure(-1, message).
 */
package com.bytedance.sdk.openadsdk.net;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.util.FileUtils;
import support.strings.helpers.core.StringBuilderUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class FileUploader {

    /**
     * Builds an SSLContext for the protocol named by the decoded string and backs it with only the
     * given trust manager. Any failure is wrapped in a RuntimeException, which upload's catch
     * block turns into a -1 failure.
     */
    private static SSLSocketFactory createSslSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance(
                    com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 226));
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Throwable e) {
            throw new RuntimeException(
                    support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 207), e);
        }
    }

    /**
     * Initialising the factory with a null KeyStore makes it use the system default trust store.
     * The code accepts exactly one X509TrustManager. Any other result, or any exception, is
     * logged, and the method returns null instead of throwing.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(
                        com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 249) + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Throwable e) {
            Logger2.logError(com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 163), e);
            return null;
        }
    }

    /**
     * All outcomes reach the callback, if one is given, and nothing is thrown to the caller. A URL
     * whose connection is not an HttpsURLConnection fails the cast and is reported as
     * onFailure(-1, ...).
     */
    public void upload(String apiUrl, File file, Map<String, String> formParams, UploadCallback callback, Map<String, String> headers) {
        HttpsURLConnection conn = null;
        DataOutputStream dataOut = null;

        try {
            URL url = new URL(apiUrl);
            conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 191));

            // The read timeout is 20 s and the connect timeout is 10 s. Passing these limits
            // throws, and the throw is reported as a -1 failure.
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(10000);

            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // A fresh UUID per upload serves as the boundary. It is used in the header and in
            // every section, so all of them must use this same value.
            final String boundary = UUID.randomUUID().toString();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // This is set after the caller's headers, so it replaces any caller header with the
            // same name. Request properties must be set before connect(), because the connection
            // rejects them once it is connected.
            conn.setRequestProperty(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{81, 121, 120, 65, 79, 86, 81, 69, 89, 117, 83, 81, 104, 99, 99, 55, 10}, 248), new StringBuilder(com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 88)).append(boundary).toString());
            X509TrustManager trustManager = defaultTrustManager();
            conn.setSSLSocketFactory(createSslSocketFactory(trustManager));
            conn.connect();
            dataOut = new DataOutputStream(conn.getOutputStream());
            // The opening section embeds the file name and file.length(). The length is read here,
            // before copying, so a file that changes size in between makes the header disagree
            // with the bytes sent.
            dataOut.writeBytes(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 115) + boundary + com.codec.text.runtime.StringDecoder.decodeString(new byte[]{-81, -91, -28, -122, -32, -86, -35, 24, 76, 13, 123, -117, -80, -118, -121, 99, -118, 102, -83, -89, 1, 45, -1, 90, 21, -29, -36, -128, 108, -81, 25, 87, 108, 124, 80, -116, 105, -30, 13, -12, -72, 75, 94, 81, -16, 102, 33, -60, 127, -105, 19, 111, 75, -24, 52, -90, -21, 58, -107, -106}, 241)
                    + file.getName() + com.codec.text.runtime.StringDecoder.decodeString(new byte[]{-116, -127, -119, -57, -96, -16, -106, 88, 22, 14, 17, -36, -19, -41, -48, 125, -35, 40, -1, -10, 74, 53, -73, 21, 71, -73, -54, -35, 58, -22, 69, 71, 35, 114, 68, -104, 29, -7, 104, -36, -110, 122, 109, 74, -10, 33, 79, -19, 3, -84, 58, 71, 53, -45}, 135)
                    + file.length() + com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 246));
            dataOut.flush();

            // The raw file bytes follow the opening section directly, and a decoded separator is
            // written after them before any form fields.
            FileUtils.copyFileToStream(dataOut, file);
            dataOut.writeBytes(com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 11));
            if (formParams != null) {
                for (Map.Entry<String, String> entry : formParams.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null key or value are skipped silently rather than sent
                    // empty.
                    if (value == null || key == null) {
                        continue;
                    }
                    writeFormField(dataOut, key, value, boundary);
                }
            }

            // The closing boundary must come last. The stream is closed before readResponse, which
            // completes the request body.
            dataOut.writeBytes(
                    new StringBuilder(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 197)).append(boundary).append(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{88, 88, 66, 47, 101, 65, 61, 61, 10}, 174)).toString());
            dataOut.flush();
            dataOut.close();
            readResponse(conn, callback);

        } catch (Throwable e) {
            Logger2.logError(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 209), e);
            if (callback != null) {
                callback.onFailure(-1, e.getMessage());
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            FileUtils.closeQuietly(dataOut);
        }
    }

    /**
     * Each field becomes one section: the boundary, the field name, value.length(), then the
     * value. writeBytes keeps only the low byte of each char, so the byte count written for the
     * value equals that length.
     */
    private void writeFormField(DataOutputStream outputStream, String name, String value, String boundary) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 135));
        stringBuilder.append(boundary);
        StringBuilderUtil.appendDecoded(new byte[]{}, 208, stringBuilder, name);
        stringBuilder.append(support.strings.decode.core.impl.StringDecoder.decode(new byte[]{}, 166));
        stringBuilder.append(value.length());
        StringBuilderUtil.appendDecoded(new byte[]{}, 76, stringBuilder, value);
        outputStream.writeBytes(stringBuilder.append(com.codec.text.runtime.StringDecoder.decodeString(new byte[]{}, 81)).toString());
    }

    /**
     * readLine strips line endings, so a multi-line response body reaches the callback with its
     * lines joined without separators.
     */
    private void readResponse(HttpURLConnection conn, UploadCallback callback) throws IOException {
        int responseCode = conn.getResponseCode();
        // For HTTP error statuses, getInputStream throws an IOException, and upload's catch block
        // reports it with code -1 rather than the status.
        InputStream inputStream = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder responseBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            responseBuilder.append(line);
        }
        // Only exactly 200 counts as success. Any other status that still yields an input stream
        // goes to onFailure with that status and the body text.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            if (callback != null) {
                callback.onSuccess(responseBuilder.toString());
            }
        } else {
            if (callback != null) {
                callback.onFailure(responseCode, responseBuilder.toString());
            }
        }
    }

    /**
     * Callers get exactly one of these callbacks per upload. Network errors are given code -1, and
     * otherwise the code is the HTTP status.
     */
    public interface UploadCallback {
        void onSuccess(String response);

        void onFailure(int code, String message);
    }
}
