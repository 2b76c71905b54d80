/*
 * Performs blocking HTTP calls over HttpURLConnection and turns their outcome into an HttpResponse
 * or a streamed download. doGet goes through request, and both doPost overloads build a string
 * body and go through requestWithBody. Each path opens its own connection, wraps it with
 * ConnectionWrapper, sets headers and timeouts, and disconnects in a finally block. Exceptions in
 * request and requestWithBody are caught and folded into the response by applyError, so callers
 * inspect code and body instead of catching. downloadUrlToStream differs: it lets IOException
 * escape and reports progress through an AdHttpResponseListener.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.framework.debug.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionTuner;
import com.kwad.sdk.core.network.ConnectionWrapper;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.ThrowableUtils;
import com.shield.strings.runtime.EncodedStrings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import protect.strings.decode.core.impl.StringDecoder;
import protect.strings.helper.core.StringHelpers;

import org.json.JSONObject;

public final class HttpHelper {
    /**
     * Records a caught exception on the response, replacing code and body with an ErrorCodes entry
     * while responseCode keeps whatever HTTP status was already seen.
     */
    private static void applyError(@NonNull HttpResponse httpResponse, Exception exc) {
        // A code of 0 means getResponseCode was never reached, so -1 is stored; if reading the
        // body failed after a 200, responseCode stays 200 while code becomes the UNKNOWN error
        // code.
        httpResponse.responseCode = httpResponse.code == 0 ? -1 : httpResponse.code;
        httpResponse.exception = exc;
        // Timeouts get only the TIMEOUT message, while every other exception also appends its full
        // stack trace to the body.
        if (!(exc instanceof SocketTimeoutException)) {
            httpResponse.code = ErrorCodes.UNKNOWN.errorCode;
            httpResponse.body = ErrorCodes.UNKNOWN.msg + EncodedStrings.decode(new byte[]{}, 164) + ThrowableUtils.getStackTrace(exc);
        } else {
            ErrorCodes errorCodes = ErrorCodes.TIMEOUT;
            httpResponse.code = errorCodes.errorCode;
            httpResponse.body = errorCodes.msg;
        }
        if (FrameworkDebugFlags.DEBUG) {
            Logger2.printStackTraceOnly(exc);
        }
    }

    /**
     * Both a null map and a null connection are a no-op; setRequestProperty replaces any earlier
     * value with the same key.
     */
    private static void applyHeaders(HttpURLConnection httpURLConnection, Map<String, String> map) {
        if (map == null || httpURLConnection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpURLConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Null or empty values become an empty string, as does any value when the charset name is not
     * supported.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, EncodedStrings.decode(new byte[]{}, 64));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    /**
     * Header names are lowercased before matching, and only the first value of the matching header
     * is parsed.
     */
    private static long getContentLength(HttpURLConnection httpURLConnection) {
        String headerName = EncodedStrings.decode(new byte[]{}, 180);
        // Reading the header fields makes the connection send the request, so every request
        // property must be set before this call.
        for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null && headerName.equals(key.toLowerCase())) {
                try {
                    return Long.parseLong(entry.getValue().get(0));
                } catch (Throwable ignored) {
                }
            }
        }
        // Returned when no header matches or the value fails to parse as a long.
        return -1L;
    }

    /**
     * Reads the body and tunes the connection.
     */
    public static HttpResponse doGet(String url, Map<String, String> headers) {
        return request(url, headers, true, true);
    }

    /**
     * Null params send no body; otherwise each key is followed by its URL-encoded value and a
     * separator.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> params) {
        String body;
        if (params != null) {
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String encoded = encode(entry.getValue());
                builder.append(entry.getKey());
                StringHelpers.decodeAndAppend(new byte[]{}, 177, builder, encoded);
                builder.append(EncodedStrings.decode(new byte[]{}, 195));
            }
            // Drops only the final character of the built string, removing the separator after the
            // last pair.
            body = builder.substring(0, builder.length() - 1);
        } else {
            body = null;
        }
        return requestWithBody(url, headers, body, false);
    }

    /**
     * Returns true whenever no exception escapes; IOException from connecting or reading reaches
     * the caller, and the finally block closes both streams and disconnects.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long totalLength, boolean gzipRequest, AdHttpResponseListener listener) throws IOException {
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            AdHttpResponseHelper.notifyResponseStart(listener);
            httpURLConnection.setRequestProperty(EncodedStrings.decode(new byte[]{}, 218), EncodedStrings.decode(new byte[]{}, 226));
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(120000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoInput(true);
            if (gzipRequest) {
                httpURLConnection.setRequestProperty(EncodedStrings.decode(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 238));
            } else {
                httpURLConnection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 230));
            }
            httpURLConnection.setRequestProperty(EncodedStrings.decode(new byte[]{}, 5), EncodedStrings.decode(new byte[]{}, 67));
            ConnectionTuner.tune(httpURLConnection);
            // Used only as the total passed to progress callbacks, so -1 is forwarded when the
            // length is unknown.
            long contentLength = getContentLength(httpURLConnection);
            bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
            long readTotal = 0;
            byte[] buffer = new byte[1024];
            // A positive length only reads and reports progress up to that length;
            // a negative one copies the whole body until the listener asks to stop.
            if (totalLength > 0) {
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    readTotal += read;
                    AdHttpResponseHelper.notifyResponseProgress(listener, readTotal, contentLength);
                    // Stops once more than totalLength bytes were read; with totalLength 2000 and
                    // full 1024-byte reads, 1024 continues and 2048 stops. Nothing is written to
                    // outputStream in this branch.
                    if (readTotal > totalLength) {
                        break;
                    }
                }
            } else if (totalLength < 0) {
                if (outputStream != null) {
                    bufferedOutputStream = new BufferedOutputStream(outputStream);
                }
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    readTotal += read;
                    // A true return from the listener stops the copy early, yet the method still
                    // flushes, reports the end and returns true.
                    if (AdHttpResponseHelper.notifyResponseProgress(listener, readTotal, contentLength)) {
                        break;
                    }
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            // Also reached when totalLength is 0, in which case neither branch reads any data.
            AdHttpResponseHelper.notifyResponseEnd(listener);
            return true;
        } finally {
            // Closing the BufferedOutputStream also closes the caller's outputStream.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(bufferedInputStream);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * A null JSON object sends no body.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject jsonObject) {
        return requestWithBody(url, headers, jsonObject != null ? jsonObject.toString() : null, true);
    }

    /**
     * Body is sent as the platform-default encoding of the string; any exception leaves code and
     * body set by applyError.
     */
    private static HttpResponse requestWithBody(String url, Map<String, String> headers, String body, boolean isJson) {
        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection httpURLConnection = null;
        OutputStream outputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 200));
            if (isJson) {
                httpURLConnection.setRequestProperty(EncodedStrings.decode(new byte[]{}, 191), EncodedStrings.decode(new byte[]{}, 17));
            } else {
                httpURLConnection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 253), StringDecoder.decodeString(new byte[]{}, 82));
            }
            ConnectionTuner.tune(httpURLConnection);
            // Runs after the content type is set, so a caller header of the same name replaces it.
            applyHeaders(httpURLConnection, headers);
            // Both timeouts are 5 seconds, much shorter than the download path's 10 and 120
            // seconds.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.connect();
            // An empty body skips opening the output stream entirely.
            if (!TextUtils.isEmpty(body)) {
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(body.getBytes());
                outputStream.flush();
            }
            int responseCode = httpURLConnection.getResponseCode();
            httpResponse.code = responseCode;
            httpResponse.responseCode = responseCode;
            // Only a 200 status reads the body; any other status leaves body unset by this method.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                httpResponse.body = readStream(httpURLConnection.getInputStream());
            }
        } catch (Exception e) {
            applyError(httpResponse, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(outputStream);
        }
        return httpResponse;
    }

    /**
     * Returns null on IOException and closes the stream in either case.
     */
    private static String readStream(InputStream inputStream) {
        try {
            try {
                return StreamUtils.readFully(inputStream);
            } catch (IOException e) {
                Logger2.printStackTraceOnly(e);
                return null;
            }
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * readBody false still sends the request and records the status but leaves the body as an
     * empty string; tuneConnection false skips ConnectionTuner.
     */
    public static HttpResponse request(String url, Map<String, String> headers, boolean readBody, boolean tuneConnection) {
        HttpResponse httpResponse = new HttpResponse();
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            ConnectionWrapper.wrapHttpURLConnection(httpURLConnection);
            applyHeaders(httpURLConnection, headers);
            httpURLConnection.setRequestMethod(StringDecoder.decodeString(new byte[]{}, 149));
            httpURLConnection.setRequestProperty(StringDecoder.decodeString(new byte[]{}, 85), EncodedStrings.decode(new byte[]{}, 51));
            if (tuneConnection) {
                ConnectionTuner.tune(httpURLConnection);
            }
            int responseCode = httpURLConnection.getResponseCode();
            httpResponse.code = responseCode;
            httpResponse.responseCode = responseCode;
            // Bytes are decoded once at the end so characters split across reads stay whole.
            ByteArrayOutputStream bodyBytes = new ByteArrayOutputStream();
            if (readBody) {
                // For statuses of 400 and above HttpURLConnection throws here, so applyError runs
                // with responseCode still holding that status.
                inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[1024];
                for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                    bodyBytes.write(buffer, 0, read);
                }
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            httpResponse.body = bodyBytes.toString();
        } catch (Exception e) {
            applyError(httpResponse, e);
        } finally {
            IoUtils.disconnect(httpURLConnection);
            IoUtils.closeQuietly(inputStream);
        }
        return httpResponse;
    }
}
