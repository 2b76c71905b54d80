// stand-in for the ad SDK's PlaySegmentItem: only the members its callers use
package com.kwad.sdk.report.payload;

public class PlaySegmentItem extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String key;
    public int value;
}
