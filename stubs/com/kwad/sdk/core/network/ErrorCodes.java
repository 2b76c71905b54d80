// Stand-in for the ad SDK's request error codes: each outcome a code and a message.
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public static final ErrorCodes NO_AD = new ErrorCodes(1001, "no ad");
    public static final ErrorCodes DATA_EMPTY = new ErrorCodes(1002, "data empty");
    public static final ErrorCodes RESULT_EMPTY = new ErrorCodes(1003, "result empty");
    public static final ErrorCodes PARSE_ERROR = new ErrorCodes(1004, "parse error");
    public static final ErrorCodes NETWORK_ERROR = new ErrorCodes(1005, "network error");
    public static final ErrorCodes TIMEOUT = new ErrorCodes(1006, "timeout");
    public static final ErrorCodes LOAD_FAILED = new ErrorCodes(1007, "load failed");
    public static final ErrorCodes UNKNOWN = new ErrorCodes(1008, "unknown");

    public final int errorCode;
    public final String msg;

    public ErrorCodes(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
