/* Stand-in for the ad SDK image loader's failure of a load: code, message and cause. */
package com.bytedance.sdk.component.load.core;

public class ErrorResult {
    private final int code;
    private final String message;
    private final Throwable error;

    public ErrorResult(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public Throwable getError() { return error; }
}
