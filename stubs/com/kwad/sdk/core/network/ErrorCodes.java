// stand-in for the ad SDK's ErrorCodes: only the members its callers use
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public Object errorCode;
    public Object msg;
}
