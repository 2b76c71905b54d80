// stand-in for the ad SDK's LiveStatusHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {
    public static class LiveStatusData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int showLiveStatus;
        public int showLiveStyle;
    }
    public static class LiveStatusInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String displayLikeUserCount;
        public String displayWatchingUserCount;
        public int likeUserCount;
        public long liveDuration;
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
    }
}
