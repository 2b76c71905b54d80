/*
 * Static HTTP helpers over one shared OkHttp client: a GET, three POST variants (JSON, URL-encoded
 * form, multipart) and a streaming download. Each request method builds a Request, adds default
 * headers and then caller headers, runs the call synchronously and copies the status into an
 * HttpResponse. readBody decodes the body as text, gunzipping it when a response header says so.
 * The request methods never throw; handleError folds any exception into the HttpResponse, while
 * downloadUrlToStream lets IOExceptions escape and hands the body to streamToOutput.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOoO.ooO.oo.oO;
import com.kwad.framework.config.FrameworkDebugFlags;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ConnectionTuner;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.export.proxy.AdHttpBodyBuilder;
import com.kwad.sdk.export.proxy.AdHttpFormDataBuilder;
import com.kwad.sdk.export.proxy.AdHttpResponseHelper;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.utils.CloseUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class HttpRequests {
    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE; handleError parses group 1 of the first match as an
     * integer status code.
     */
    private static final Pattern ERROR_CODE_PATTERN = Pattern.compile(oO.oO0Ooo(new byte[]{}, 196), 2);
    /**
     * Charset readBody uses to turn response bytes into text; it is public and mutable, so a
     * change affects every later read.
     */
    public static String charset = oO.oO0Ooo(new byte[]{}, 0);

    /**
     * Lazily created copy of client, used only while the debug flag is set; it is created on first
     * use and then reused.
     */
    private static OkHttpClient sharedClient = null;
    /**
     * Built during class initialisation, when client is still null, so buildClient always
     * constructs it here.
     */
    public static OkHttpClient client = buildClient();

    /**
     * newBuilder().build() derives a client from the same configuration, so the debug client keeps
     * the timeouts, TLS specs and DNS of client.
     */
    public static OkHttpClient getClient() {
        if (FrameworkDebugFlags.debug) {
            if (sharedClient == null) {
                sharedClient = client.newBuilder().build();
            }
            return sharedClient;
        }
        return client;
    }

    /**
     * Connect timeout 3 s and read timeout 6 s; the connection specs accept modern TLS, compatible
     * TLS and plain-text connections. If installing DirectIpDns throws, the error is logged and
     * the builder keeps OkHttp's default resolver.
     */
    private static OkHttpClient buildClient() {
        if (HttpRequests.client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout((long) 3000, TimeUnit.MILLISECONDS)
                .readTimeout((long) 6000, TimeUnit.MILLISECONDS)
                .connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.CLEARTEXT));
            try {
                builder.dns(new DirectIpDns());
            } catch (Throwable e) {
                Logger2.printStackTrace(e);
            }
            HttpRequests.client = builder.build();
        }
        return HttpRequests.client;
    }


    /**
     * Sends a GET, since the builder's method is never changed. On success both code and httpCode
     * hold the HTTP status, and body is the decoded text or "" when readResponse is false. Any
     * exception, including a malformed url, is caught and turned into an error response by
     * handleError.
     */
    public static HttpResponse request(String url, @Nullable Map<String, String> headers, boolean readResponse, boolean withDefaultHeaders) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            if (withDefaultHeaders) {
                addDefaultHeaders(requestBuilder);
            }

            // Caller headers come after the defaults, so a caller entry with the same name
            // replaces the default value.
            addHeaders(requestBuilder, headers);
            Response response = getClient().newCall(requestBuilder.build()).execute();
            httpResponse.code = response.code();
            httpResponse.httpCode = httpResponse.code;
            httpResponse.body = readResponse ? readBody(response) : "";
            return httpResponse;
        } catch (Exception e) {
            handleError(httpResponse, e);
            return httpResponse;
        }
    }

    /**
     * Values are percent-encoded by encode and added with addEncoded so FormBody does not encode
     * them again. An entry that throws is skipped silently. A null or empty form calls post on
     * nothing, so the request stays a GET.
     */
    private static void setFormBody(Request.Builder builder, Map<String, String> form) {
        FormBody formBody = null;
        if (form != null && !form.isEmpty()) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, String> next : form.entrySet()) {
                try {
                    if (next != null) {
                        formBuilder.addEncoded(next.getKey(), encode(next.getValue()));
                    }
                } catch (Exception unused) {
                }
            }
            formBody = formBuilder.build();
        }
        if (!(builder == null || formBody == null)) {
            builder.post(formBody);
        }
    }

    /**
     * Null or empty input gives "", as does an unsupported charset, which is also logged.
     */
    private static String encode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return URLEncoder.encode(value, oO.oO0Ooo(new byte[]{}, 68));
        } catch (UnsupportedEncodingException e) {
            Logger2.printStackTrace(e);
            return "";
        }
    }

    /**
     * A missing or non-numeric header makes parseLong throw, giving -1; that value is passed on as
     * the total in progress callbacks.
     */
    private static long parseContentLength(Response response) {
        String header = response.header(oO0Ooo.oO0Ooo(new byte[]{}, 225));
        try {
            return Long.parseLong(header);
        } catch (Throwable unused) {
            return -1;
        }
    }

    private static void handleError(@NonNull HttpResponse httpResponse, Exception exc) {
        httpResponse.exception = exc;
        // Recover the status code from the exception message when no response was received.
        if (httpResponse.httpCode == -1 && (exc instanceof IOException)) {
            String message = exc.getMessage();
            if (message != null) {
                Matcher matcher = ERROR_CODE_PATTERN.matcher(message);
                if (matcher.find()) {
                    try {
                        httpResponse.httpCode = Integer.parseInt(matcher.group(1));
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // code is overwritten with an ErrorCodes value, so after a failure only httpCode can still
        // hold an HTTP status. A timeout gets the TIMEOUT message alone; every other exception
        // gets NETWORK_ERROR's message followed by a separator and the full throwable text.
        if (exc instanceof SocketTimeoutException) {
            ErrorCodes timeout = ErrorCodes.TIMEOUT;
            httpResponse.code = timeout.errorCode;
            httpResponse.body = timeout.msg;
        } else {
            ErrorCodes networkError = ErrorCodes.NETWORK_ERROR;
            httpResponse.code = networkError.errorCode;
            httpResponse.body = networkError.msg + oO.oO0Ooo(new byte[]{}, 19) + CloseUtils.throwableToString(exc);
        }
        if (FrameworkDebugFlags.debug) {
            Logger2.printStackTraceOnly(exc);
        }
    }

    /**
     * addHeader appends rather than replaces; addHeaders later removes and re-adds any name the
     * caller also supplies.
     */
    private static void addDefaultHeaders(Request.Builder builder) {
        builder.addHeader(oO0Ooo.oO0Ooo(new byte[]{}, 232), ConnectionTuner.getUserAgent());
        builder.addHeader(oO0Ooo.oO0Ooo(new byte[]{}, 97), ConnectionTuner.getPrimaryExtraHeader());
        builder.addHeader(oO.oO0Ooo(new byte[]{}, 36), ConnectionTuner.getSecondaryExtraHeader());
    }

    /**
     * Each entry first removes every header with that name, so the caller's value wins over
     * defaults and earlier duplicates. OkHttp rejects invalid names or values, including null, by
     * throwing; such entries are dropped silently. A null builder or a null or empty map does
     * nothing.
     */
    private static void addHeaders(Request.Builder builder, @Nullable Map<String, String> headers) {
        if (!(builder == null || headers == null || headers.isEmpty())) {
            for (Map.Entry<String, String> next : headers.entrySet()) {
                try {
                    if (next != null) {
                        builder.removeHeader(next.getKey());
                        builder.addHeader(next.getKey(), next.getValue());
                    }
                } catch (Exception unused) {
                }
            }
        }
    }


    /**
     * The body is gunzipped only if one value of the response header matches the expected token,
     * ignoring case. readLine drops line terminators, so a body "a\nb" is returned as "ab". The
     * finally block closes the wrappers before the underlying streams, and a null body makes the
     * first call throw.
     */
    private static String readBody(Response response) throws IOException {
        StringBuilder sb = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        InputStream gzipStream = null;
        InputStream byteStream = null;
        try {
            byteStream = response.body().byteStream();
            byte[] headerName = new byte[]{17, 126, 18, 107, 6, 86, 48, -74, -45, -47, -128, 118, 90, 121, 117, -123};
            List<String> headerList = response.headers(oO.oO0Ooo(headerName, 249));
            boolean gzipped = false;
            if (headerList != null) {
                Iterator<String> it = headerList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (oO.oO0Ooo(new byte[]{}, 16).equalsIgnoreCase(it.next())) {
                        gzipped = true;
                        break;
                    }
                }
            }
            InputStream inputStream;
            if (gzipped) {
                gzipStream = new GZIPInputStream(byteStream);
                inputStream = gzipStream;
            } else {
                inputStream = byteStream;
            }
            // The reader buffer of 8 chars is small but only affects speed; the whole body is
            // still read.
            inputStreamReader = new InputStreamReader(inputStream, HttpRequests.charset);
            bufferedReader = new BufferedReader(inputStreamReader, 8);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            return sb.toString();
        } finally {
            IoUtils.closeQuietly(bufferedReader);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(gzipStream);
            IoUtils.closeQuietly(byteStream);
        }
    }

    /**
     * Reads the body and adds the default headers.
     */
    public static HttpResponse doGet(String url, @Nullable Map<String, String> headers) {
        return request(url, headers, true, true);
    }

    /**
     * A null json makes json.toString() throw a NullPointerException, which the catch turns into a
     * NETWORK_ERROR response.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, JSONObject json) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            addDefaultHeaders(requestBuilder);
            addHeaders(requestBuilder, headers);
            setJsonBody(requestBuilder, json);
            Response response = getClient().newCall(requestBuilder.build()).execute();
            httpResponse.code = response.code();
            httpResponse.httpCode = httpResponse.code;
            httpResponse.body = readBody(response);
            return httpResponse;
        } catch (Exception e) {
            handleError(httpResponse, e);
            return httpResponse;
        }
    }

    private static void setJsonBody(Request.Builder builder, JSONObject json) {
        builder.post(RequestBody.create(MediaType.parse(oO.oO0Ooo(new byte[]{}, 145)), json.toString()));
    }

    /**
     * An empty or null form leaves the request as a GET, because setFormBody then does not call
     * post.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, Map<String, String> form) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            addDefaultHeaders(requestBuilder);
            addHeaders(requestBuilder, headers);
            setFormBody(requestBuilder, form);
            Response response = getClient().newCall(requestBuilder.build()).execute();
            httpResponse.code = response.code();
            httpResponse.httpCode = httpResponse.code;
            httpResponse.body = readBody(response);
            return httpResponse;
        } catch (Exception e) {
            handleError(httpResponse, e);
            return httpResponse;
        }
    }

    /**
     * Unlike the other POSTs, this one adds no default headers. With a null builder, or one that
     * adds no parts, MultipartBody.Builder.build throws an IllegalStateException, which is
     * reported as NETWORK_ERROR.
     */
    public static HttpResponse doPost(String url, Map<String, String> headers, AdHttpBodyBuilder builder) {
        HttpResponse httpResponse = new HttpResponse();
        try {
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (builder != null) {
                // Adapter that forwards the caller's parts into multipartBuilder. File parts get a
                // body from the raw bytes with the given MIME type.
                AdHttpFormDataBuilder formDataBuilder = new AdHttpFormDataBuilder() {
                    @Override
                    public final void addFormDataPart(String name, String value) {
                        multipartBuilder.addFormDataPart(name, value);
                    }

                    @Override
                    public final void addFormDataPart(String name, String fileName, String mimeType, byte[] byteArray) {
                        multipartBuilder.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse(mimeType),
                                byteArray));
                    }
                };
                builder.buildFormData(formDataBuilder);
            }
            MultipartBody multipartBody = multipartBuilder.build();
            Request.Builder requestBuilder = new Request.Builder().url(url).post(multipartBody);
            addHeaders(requestBuilder, headers);
            Response response = getClient().newCall(requestBuilder.build()).execute();
            httpResponse.code = response.code();
            httpResponse.httpCode = httpResponse.code;
            httpResponse.body = readBody(response);
        } catch (Exception e) {
            handleError(httpResponse, e);
        }
        return httpResponse;
    }

    /**
     * The mode depends on limit. A positive limit reads and reports progress without writing to
     * outputStream. Zero reads nothing. A negative limit copies everything to outputStream until
     * the end or until the listener stops it. The method returns true whenever no exception
     * escapes.
     */
    private static boolean streamToOutput(Response response, OutputStream outputStream, final long limit, AdHttpResponseListener adHttpResponseListener) throws IOException {
        InputStream responseBody = null;
        InputStream gzipInputStream = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            AdHttpResponseHelper.notifyResponseStart(adHttpResponseListener);
            responseBody = response.body().byteStream();
            List<String> headerList = response.headers(oO.oO0Ooo(new byte[]{}, 203));
            long contentLength = parseContentLength(response);
            boolean gzipped = false;
            if (headerList != null) {
                Iterator<String> it = headerList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (oO.oO0Ooo(new byte[]{}, 140).equalsIgnoreCase(it.next())) {
                        gzipped = true;
                        break;
                    }
                }
            }
            InputStream wrappedStream;
            if (gzipped) {
                gzipInputStream = new GZIPInputStream(responseBody);
                wrappedStream = gzipInputStream;
            } else {
                wrappedStream = responseBody;
            }
            bufferedInputStream = new BufferedInputStream(wrappedStream);
            // Bytes are moved in chunks of at most 1024. With limit 1500 and full reads, the loop
            // stops after the second chunk, once total reaches 2048, which is more than 1500.
            byte[] buffer = new byte[1024];
            long total = 0;
            if (limit > 0) {
                // A positive limit only reads and reports progress until more than limit bytes were read.
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += (long) read;
                    AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, total, contentLength);
                    if (total > limit) {
                        break;
                    }
                }
            } else if (limit < 0) {
                // A null outputStream still drains the body and reports progress, but stores
                // nothing.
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
                    total += (long) read;
                    // The listener stops the download by returning true.
                    if (AdHttpResponseHelper.notifyResponseProgress(adHttpResponseListener, total, contentLength)) {
                        break;
                    }
                }
                // Flushing before the finally block makes the last partial buffer reach the
                // caller's stream before it is closed.
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                }
            }
            return true;
        } finally {
            IoUtils.closeQuietly(bufferedInputStream);
            // Closing the BufferedOutputStream also closes the caller's outputStream, so callers
            // cannot write to it after this returns.
            IoUtils.closeQuietly(bufferedOutputStream);
            IoUtils.closeQuietly(gzipInputStream);
            IoUtils.closeQuietly(responseBody);
        }
    }

    /**
     * Unlike the request methods, this one lets IOExceptions from execute and streaming reach the
     * caller. Any status other than 200, including 206, throws FileNotFoundException carrying the
     * url. The local HttpResponse is filled but never returned. True is returned only after
     * streamToOutput finishes.
     */
    public static boolean downloadUrlToStream(String url, OutputStream outputStream, long limit, boolean useFirstHeader, @Nullable AdHttpResponseListener adHttpResponseListener) throws IOException {
        HttpResponse httpResponse = new HttpResponse();
        Request.Builder requestBuilder = new Request.Builder().url(url);
        HashMap<String, String> headers = new HashMap<>();
        // Three fixed request headers; useFirstHeader only selects which name and value pair goes
        // into the second slot. They are added after the defaults, so they replace any default
        // header with the same name.
        headers.put(oO.oO0Ooo(new byte[]{}, 160), oO0Ooo.oO0Ooo(new byte[]{}, 203));
        if (useFirstHeader) {
            headers.put(oO.oO0Ooo(new byte[]{}, 127), oO.oO0Ooo(new byte[]{}, 3));
        } else {
            headers.put(oO.oO0Ooo(new byte[]{}, 84), oO0Ooo.oO0Ooo(new byte[]{}, 171));
        }
        headers.put(oO0Ooo.oO0Ooo(new byte[]{}, 191), oO.oO0Ooo(new byte[]{}, 232));
        addDefaultHeaders(requestBuilder);
        addHeaders(requestBuilder, headers);
        Response response = getClient().newCall(requestBuilder.build()).execute();
        httpResponse.code = response.code();
        httpResponse.httpCode = httpResponse.code;
        if (response.code() != 200) {
            throw new FileNotFoundException(url);
        }
        streamToOutput(response, outputStream, limit, adHttpResponseListener);
        return true;
    }
}
