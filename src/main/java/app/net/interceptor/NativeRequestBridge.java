/*
 * Declares native request handling: static native methods taking OkHttp requests, request options,
 * header lists or RequestInterceptor builders, one of them reporting through a ResponseListener.
 * String fields are built once at class load from decoded byte arrays and a system property, in
 * textual order. The constructor throws, so all use is static.
 */
package app.net.interceptor;

import android.support.util.I6573;

import app.core.crypto.strings.decoder.LocalStringDecoder;
import app.core.text.util.StringBuilderUtil;

import com.runtime.protect.text.StringDecoder;

import java.util.List;

import okhttp3.Request;

import app.request.config.RequestOptions;

/**
 * JNI bridge for native request processing.
 */
public class NativeRequestBridge {

    private static final int TIMEOUT_MS = 2000;

    private static final int RETRY_LIMIT = 3;

    // Runs before the field initializers below.
    static {
        // Static initializers run top to bottom, so this call precedes systemProperty and every
        // field declared after it.
        I6573.classes3Init0(2030);
    }

    /**
     * System.getProperty yields null when the decoded key is not set, and that value then feeds
     * decodedKey and builtKey.
     */
    private static final String systemProperty = System.getProperty(
            StringDecoder.decode(new byte[]{}, 196));

    /**
     * Passes the same property value as both arguments, so it must stay below systemProperty's
     * declaration.
     */
    private static final String decodedKey = StringBuilderUtil.combine(systemProperty, systemProperty);

    private static final String[] pendingHeaders = new String[]{};

    private static final String[] pendingValues = new String[]{};

    /**
     * Native methods carry no Java body; each call is resolved to a native symbol whose signature
     * must match these parameter types exactly.
     */
    private static native String[] O000(Request request,
                                        RequestOptions currentOptions);

    private native static boolean ooOo0000(String host);

    private native static String ooOo0oo0(String url);

    private native static String oO0Ooo(Request request);

    private native static String[] oO0OO(String key, long timestamp, int method, boolean isGet,
                                         RequestOptions currentOptions,
                                         List<String> headers, String payload);

    /**
     * Results come back through the listener rather than a return value, for example
     * ResponseListener.DEFAULT_LISTENER.
     */
    private native static void o0o0OO0(int delay, String url, String[] headers, ResponseListener listener,
                                       boolean isGet, boolean skipCache);

    /**
     * Though declared after the natives, this still initializes in textual order, after
     * systemProperty, starting a builder from the property value and passing it with a byte array
     * and 49 to appendDecoded.
     */
    private static final String builtKey = StringBuilderUtil.appendDecoded(new byte[]{}, 49,
            StringBuilderUtil.newBuilder(systemProperty));

    public native static void oOOoo0OO(RequestInterceptor.Builder builder, Request okHttpRequest);

    public native static void ooOO0Oo(RequestInterceptor.Builder builder, Request okHttpRequest);

    public native static void oOOOo0Oo(RequestInterceptor.Builder builder, long timestamp, boolean isGet,
                                       int nonce, String uuid,
                                       List<String> headers, String payload);

    public native static void oOooOOOO(RequestInterceptor.Builder builder, long timestamp, boolean isGet,
                                       int nonce, String payload, String payloadSuffix,
                                       List<String> headers, String uuid, String buffer);

    private native static String o000Oooo(List<String> headers);

    private native static boolean ooooo000(String scheme);

    public native static String oo0ooOoo(String value);

    /**
     * Each field from here down is decoded once at class load, after the static block.
     */
    private static final String hostName =
            LocalStringDecoder.decode(new byte[]{}, 2);

    private static final String pathPrefix =
            StringDecoder.decode(new byte[]{}, 32);

    private static final String userAgent =
            LocalStringDecoder.decode(new byte[]{}, 241);

    private static final String authScheme =
            LocalStringDecoder.decode(new byte[]{}, 139);

    private static final String contentType =
            StringDecoder.decode(new byte[]{}, 76);

    private static final String acceptHeader =
            StringDecoder.decode(new byte[]{}, 61);

    private static final String encodingName =
            LocalStringDecoder.decode(new byte[]{}, 24);

    private static final String cookieName =
            LocalStringDecoder.decode(new byte[]{}, 45);

    private static final String methodName =
            LocalStringDecoder.decode(new byte[]{}, 251);

    private static final String queryName =
            LocalStringDecoder.decode(new byte[]{}, 88);

    private static final String dateFormat =
            StringDecoder.decode(new byte[]{}, 160);

    private static final String localeTag =
            StringDecoder.decode(new byte[]{}, 208);

    private static final String schemeName =
            StringDecoder.decode(new byte[]{}, 180);

    private static final String portName =
            LocalStringDecoder.decode(new byte[]{}, 184);

    private static final String tokenName =
            StringDecoder.decode(new byte[]{}, 91);

    /**
     * Always throws, so no instance can be created; subclass constructors must call this one and
     * fail as well.
     */
    public NativeRequestBridge() {
        throw new UnsupportedOperationException();
    }
}
