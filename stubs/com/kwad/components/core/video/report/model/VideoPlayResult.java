// stand-in for the ad SDK's VideoPlayResult: only the members its callers use
package com.kwad.components.core.video.report.model;

public class VideoPlayResult extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int code;
    public long contentId;
    public long creativeId;
    public String extra;
    public long llsid;
    public String msg;
    public int reportType;
    public String videoUrl;
}
