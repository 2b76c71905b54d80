// stand-in for the ad SDK's NetworkReportInfo: only the members its callers use
package com.kwad.sdk.core.network;

public class NetworkReportInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int errorCode;
    public int errorFlag;
    public String errorMsg;
    public String host;
    public int httpCode;
    public Object ipAddress;
    public String url;
}
