// stand-in for the ad SDK's HttpResponse: only the members its callers use
package com.kwad.sdk.core.network;

public class HttpResponse {
    public Object body;
    public int code;
    public Object exception;
    public int httpCode;
    public Object responseCode;
}
