// stand-in for the ad SDK's PlayStatInfo: only the members its callers use
package com.kwad.sdk.utils.stats;

public class PlayStatInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int playCount;
    public int playDuration;
    public int totalPlayDuration;
}
