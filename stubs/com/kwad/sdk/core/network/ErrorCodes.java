// stand-in for the ad SDK's ErrorCodes: only the members its callers use
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public static com.kwad.sdk.core.network.ErrorCodes DATA_EMPTY = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes LOAD_FAILED = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes NETWORK_ERROR = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes NO_AD = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes PARSE_ERROR = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes RESULT_EMPTY = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes TIMEOUT = new com.kwad.sdk.core.network.ErrorCodes();
    public static com.kwad.sdk.core.network.ErrorCodes UNKNOWN = new com.kwad.sdk.core.network.ErrorCodes();
    public int errorCode;
    public Object msg;
}
