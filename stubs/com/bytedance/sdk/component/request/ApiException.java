// Stand-in for the JS bridge's call error (com.bytedance.sdk.component.request.ApiException): carries the error code sent back to the page.
package com.bytedance.sdk.component.request;

public class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code) {
        this(code, null);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
