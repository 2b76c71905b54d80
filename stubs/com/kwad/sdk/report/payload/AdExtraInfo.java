// stand-in for the ad SDK's AdExtraInfo: only the members its callers use
package com.kwad.sdk.report.payload;

public class AdExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long endTime;
    public int height;
    public long startTime;
    public int status;
    public String title;
    public int width;
}
