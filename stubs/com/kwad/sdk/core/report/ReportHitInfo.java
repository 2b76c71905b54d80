// stand-in for the ad SDK's ReportHitInfo: only the members its callers use
package com.kwad.sdk.core.report;

public class ReportHitInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long creativeId;
    public long llsid;
    public int rank;
    public int score;
    public String source;
}
