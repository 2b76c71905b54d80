// stand-in for the ad SDK's BaseResultData: only the members its callers use
package com.kwad.sdk.core.response.model;

public class BaseResultData {
    public String errorMsg;
    public int result;
}
