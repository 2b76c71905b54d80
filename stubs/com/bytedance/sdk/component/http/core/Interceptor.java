/* Stand-in for the ad SDK HTTP client's interceptor (its OkHttp copy): an OkHttp interceptor. */
package com.bytedance.sdk.component.http.core;

public interface Interceptor extends okhttp3.Interceptor {
}
