// stand-in for the ad SDK's VideoPlayStats: only the members its callers use
package com.kwad.components.core.video.report.model;

public class VideoPlayStats extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adStyle;
    public long contentId;
    public long creativeId;
    public String extra;
    public long llsid;
    public long playDuration;
    public int playerType;
    public long prepareDuration;
    public int reportType;
    public long startTime;
    public long videoDuration;
    public String videoUrl;
}
