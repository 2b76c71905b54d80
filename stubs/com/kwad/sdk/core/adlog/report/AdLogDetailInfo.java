// stand-in for the ad SDK's AdLogDetailInfo: only the members its callers use
package com.kwad.sdk.core.adlog.report;

public class AdLogDetailInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int detailCode;
    public String detailMessage;
    public int detailType;
    public int retryCount;
    public int status;
    public static com.kwad.sdk.core.adlog.report.Create create() {
        return null;
    }
    public Object setRetryFlag(int a0) {
        return null;
    }
}
