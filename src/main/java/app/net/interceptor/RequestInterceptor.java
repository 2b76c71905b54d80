/*
 * Holds only an empty nested Builder; the private constructor means no RequestInterceptor is ever
 * created.
 */
package app.net.interceptor;

/**
 * The request interceptor whose builder NativeRequestBridge fills from an OkHttp request; only its
 * builder is named, as a type.
 */
public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    public static final class Builder {
    }
}
