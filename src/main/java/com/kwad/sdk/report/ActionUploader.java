/*
 * Sends one batch of cached action payloads to the provider's upload URL as a single HTTP POST and
 * reports success through a callback. uploadActions writes the batch and a timestamp into the base
 * params, encodeBody chooses between that JSON as-is and a wrapped, encoded body, and postJson
 * sends it. The callback fires only when the server answers 200 with a JSON body whose status
 * field equals 1. Every other outcome increments a static failure counter, uploads are refused
 * while it exceeds 10, and only a successful response resets it to zero.
 */
package com.kwad.sdk.report;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.obfuscator.strings.runtime.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import stringcodec.decoder.runtime.text.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public class ActionUploader {
    /**
     * Count of consecutive failed uploads shared by all calls.
     */
    private static int failCount;

    @WorkerThread
    public static void uploadActions(final List<ActionPayload> list, final UploadCallback uploadCallback) {
        // Stop uploading after too many consecutive failures
        if (failCount > 10) {
            // The comparison is strict: after ten failures the counter is 10 and one more attempt
            // is made; an eleventh failure makes it 11 and later calls return here without calling
            // the callback, so the batch stays in the caller's cache.
            ReportUtils.logWarning(StringDecoder.decodeString(new byte[]{}, 25), StringDecoder.decodeString(new byte[]{}, 66));
            return;
        }
        // The provider supplies headers, base parameters, the upload URL and the mode used by
        // encodeBody.
        final DeviceInfoProvider deviceInfoProvider = ReportManager.getInstance().getDeviceInfoProvider();
        final Map<String, String> requestHeader = deviceInfoProvider.getRequestHeader();
        JSONObject baseParams = deviceInfoProvider.getBaseParams();
        // The batch and the send time are written into the object returned by getBaseParams before
        // it is serialized.
        JsonUtils.putValue(baseParams, StringDecoder.decodeString(new byte[]{}, 108), list);
        JsonUtils.putValue(baseParams, SecondaryStringDecoder.decodeString(new byte[]{}, 236), System.currentTimeMillis());
        // The same headers are used both for building the encoded body and as request properties
        // on the connection.
        postJson(deviceInfoProvider.getUploadUrl(), requestHeader, encodeBody(requestHeader, baseParams), uploadCallback);
    }

    /**
     * Builds the non-plain body: SDK version, app id and the encoded serialized params in one JSON
     * object. Besides returning it, the body is also passed with the URL and headers to
     * RequestEncoder.send.
     */
    private static String buildRequestBody(Map<String, String> headers, String params) {
        DeviceInfoProvider deviceInfoProvider = ReportManager.getInstance().getDeviceInfoProvider();
        JSONObject body = new JSONObject();
        JsonUtils.putValue(body, SecondaryStringDecoder.decodeString(new byte[]{}, 239), deviceInfoProvider.getSdkVersion());
        JsonUtils.putValue(body, StringDecoder.decodeString(new byte[]{}, 223), deviceInfoProvider.getAppId());
        JsonUtils.putValue(body, StringDecoder.decodeString(new byte[]{}, 111), RequestEncoder.encode(params));
        RequestEncoder.send(deviceInfoProvider.getUploadUrl(), headers, body.toString());
        return body.toString();
    }

    private static String encodeBody(Map<String, String> headers, JSONObject params) {
        // In plain mode the params JSON is sent unchanged; otherwise buildRequestBody wraps and
        // encodes it.
        return ReportManager.getInstance().getDeviceInfoProvider().isPlainMode() ? params.toString() : buildRequestBody(headers, params.toString());
    }

    private static void postJson(String url, Map<String, String> map, String body, final UploadCallback uploadCallback) {
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            try {
                httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 165));
                httpURLConnection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 222), SecondaryStringDecoder.decodeString(new byte[]{}, 26));
                // The connection attempt may take up to 10 s and each read up to 30 s; a timeout
                // lands in the catch below as a failure.
                httpURLConnection.setConnectTimeout(10000);
                httpURLConnection.setReadTimeout(30000);
                httpURLConnection.setUseCaches(false);
                setHeaders(httpURLConnection, map);
                httpURLConnection.connect();
                // A null or empty body opens no output stream and sends nothing.
                if (!TextUtils.isEmpty(body)) {
                    outputStream = httpURLConnection.getOutputStream();
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    outputStream.write(body.getBytes());
                    outputStream.flush();
                }
                int responseCode = httpURLConnection.getResponseCode();
                // Any status other than 200 counts as a failure, including other 2xx codes.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String readResponse = readResponse(httpURLConnection.getInputStream());
                    new StringBuilder(SecondaryStringDecoder.decodeString(new byte[]{}, 152)).append(readResponse);
                    ReportUtils.logDebug();
                    if (!TextUtils.isEmpty(readResponse)) {
                        // optInt yields 0 when the status key is missing or not numeric, so such
                        // replies count as failures; a body that is not JSON makes the constructor
                        // throw, which the catch also counts.
                        int optInt = new JSONObject(readResponse).optInt(StringDecoder.decodeString(new byte[]{}, 161));
                        if (optInt == 1) {
                            failCount = 0;
                            // The callback runs on this upload thread, right after the counter is
                            // reset.
                            uploadCallback.onSuccess();
                        } else {
                            failCount++;
                            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 42)).append(optInt);
                            ReportUtils.logDebug();
                        }
                    } else {
                        // An empty or unreadable body, where readResponse returned null, counts as
                        // a failure.
                        failCount++;
                        ReportUtils.logDebug();
                    }
                } else {
                    failCount++;
                    new StringBuilder(SecondaryStringDecoder.decodeString(new byte[]{}, 239)).append(responseCode);
                    ReportUtils.logDebug();
                }
            } catch (Exception unused) {
                failCount++;
                ReportUtils.logError();
            }
        } finally {
            // Runs on every path, including when the connection was never opened and the
            // references are still null.
            ReportUtils.disconnectQuietly(httpURLConnection);
            ReportUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Copies the reader in 1024-char chunks until read returns -1, then closes both reader and
     * writer.
     */
    private static String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        try {
            char[] buffer = new char[1024];
            while (true) {
                int read = reader.read(buffer);
                if (read != -1) {
                    stringWriter.write(buffer, 0, read);
                } else {
                    return stringWriter.toString();
                }
            }
        } finally {
            ReportUtils.closeQuietly(reader);
            ReportUtils.closeQuietly(stringWriter);
        }
    }

    /**
     * An IOException while reading gives null instead of an exception, which postJson treats like
     * an empty reply.
     */
    private static String readResponse(InputStream inputStream) {
        try {
            return readStream(inputStream);
        } catch (IOException unused) {
            ReportUtils.logError();
            return null;
        } finally {
            ReportUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Decodes the bytes with the default charset through a 1024-char buffered reader and closes
     * both readers afterwards.
     */
    private static String readStream(InputStream inputStream) throws IOException {
        Reader reader = null;
        Reader reader2 = null;
        try {
            reader = new InputStreamReader(inputStream);
            reader2 = new BufferedReader(reader, 1024);
            return readAll(reader2);
        } finally {
            ReportUtils.closeQuietly(reader2);
            ReportUtils.closeQuietly(reader);
        }
    }

    private static void setHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        // A null header map just leaves only the fixed content-type property set.
        if (map == null || httpURLConnection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Only success is reported; failures are visible to the caller only as a missing callback.
     */
    public interface UploadCallback {
        void onSuccess();
    }
}
